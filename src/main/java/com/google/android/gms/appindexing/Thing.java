/*
 * Base type whose Builder constructor creates a Bundle without keeping it.
 */
package com.google.android.gms.appindexing;

import android.os.Bundle;

public class Thing
{
    public static class Builder
    {
        public Builder()
        {
            new Bundle();
        }
    }
}
