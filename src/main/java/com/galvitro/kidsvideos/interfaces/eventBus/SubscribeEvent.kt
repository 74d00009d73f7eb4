/*
 * Event object carrying one mutable Boolean, isSubscribe, for receivers to read.
 */
package com.galvitro.kidsvideos.interfaces.eventBus

class SubscribeEvent(
        var isSubscribe: Boolean)
