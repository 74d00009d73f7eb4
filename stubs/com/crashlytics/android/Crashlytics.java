// Stand-in for Crashlytics (not served here): the kit the app hands to Fabric.with; it reports
// nothing.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
