/*
 * Interface holding two deprecated nested types, both without members.
 */
package com.google.android.gms.appindexing;

public interface AppIndexApi
{
    @Deprecated
    public static final class AppIndexingLink
    {
    }
    
    @Deprecated
    public interface ActionResult
    {
    }
}
