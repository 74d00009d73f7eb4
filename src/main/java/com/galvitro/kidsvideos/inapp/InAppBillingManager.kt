package com.galvitro.kidsvideos.inapp

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.galvitro.kidsvideos.ApplicationController
import com.galvitro.kidsvideos.interfaces.eventBus.RemoveAdsEvent
import org.greenrobot.eventbus.EventBus

/**
 * Buys an in-app product through Play Billing. Only a completed purchase of the launched sku
 * turns ads off, the same way a rewarded gift does in MainActivity.checkGift.
 */
class InAppBillingManager(private val activity: Activity) : PurchasesUpdatedListener {

    private val billingClient = BillingClient.newBuilder(activity).setListener(this).build()
    private var sku: String? = null

    fun launchBillingFlow(sku: String, skuType: String) {
        this.sku = sku
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(responseCode: Int) {
                if (responseCode == BillingClient.BillingResponse.OK) {
                    billingClient.launchBillingFlow(
                        activity,
                        BillingFlowParams.newBuilder().setSku(sku).setType(skuType).build()
                    )
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    override fun onPurchasesUpdated(responseCode: Int, purchases: MutableList<Purchase>?) {
        if (responseCode == BillingClient.BillingResponse.OK && purchases?.any { it.sku == sku } == true) {
            val app = activity.application as ApplicationController
            app.sharedPreferences.put("REMOVE_ADS", true)
            app.isEnableAds = false
            // Sticky, so screens that register later still receive the ad removal.
            EventBus.getDefault().postSticky(RemoveAdsEvent(true))
        }
    }
}
