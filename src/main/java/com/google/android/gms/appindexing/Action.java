/*
 * Final Thing subtype whose nested Builder extends Thing.Builder, adding nothing.
 */
package com.google.android.gms.appindexing;

public final class Action extends Thing
{
    public static final class Builder extends Thing.Builder
    {
    }
}
