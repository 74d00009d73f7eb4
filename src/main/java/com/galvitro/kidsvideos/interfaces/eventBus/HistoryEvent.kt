/*
 * Event object holding one mutable Video reference; its class marks the event kind.
 */
package com.galvitro.kidsvideos.interfaces.eventBus

import com.galvitro.kidsvideos.data.local.db.entity.Video

class HistoryEvent(
        var video: Video)
