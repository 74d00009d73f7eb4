// Stand-in for Stetho (not served here): the debug bridge to Chrome DevTools has no place under
// Robolectric, so initialising it does nothing.
package com.facebook.stetho;

import android.content.Context;

public class Stetho {

    public static void initializeWithDefaults(Context context) {
    }
}
