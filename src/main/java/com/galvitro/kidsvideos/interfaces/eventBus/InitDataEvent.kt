/*
 * Event object carrying one mutable Boolean, isReady, for receivers to read.
 */
package com.galvitro.kidsvideos.interfaces.eventBus

class InitDataEvent(
        var isReady: Boolean)
