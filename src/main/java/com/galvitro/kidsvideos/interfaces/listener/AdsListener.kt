/*
 * Callbacks for native ad loading: the loaded ad list, success, or an integer failure code.
 */
package com.galvitro.kidsvideos.interfaces.listener

import com.google.android.gms.ads.formats.UnifiedNativeAd

import java.util.ArrayList

interface AdsListener {

    fun result(adsList: ArrayList<UnifiedNativeAd>)

    fun onAdLoaded()

    fun onAdFailedToLoad(e : Int)
}
