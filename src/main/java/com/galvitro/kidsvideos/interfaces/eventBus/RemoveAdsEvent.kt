/*
 * Event object carrying one mutable Boolean, isRemove, for receivers to read.
 */
package com.galvitro.kidsvideos.interfaces.eventBus

class RemoveAdsEvent(
        var isRemove: Boolean)
