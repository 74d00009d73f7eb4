// Stand-in for Fabric (not served here): no crash-report server can be had, so starting the kits
// does nothing.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    public static void with(Context context, Kit... kits) {
    }
}
