// Stand-in for Google Mobile Ads (not served here): there is no ad service here, so initialising
// the SDK with the app id does nothing; every load answers "no fill".
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }
}
