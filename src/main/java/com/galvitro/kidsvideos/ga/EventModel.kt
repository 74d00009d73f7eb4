/*
 * Holds the item id, name and content type that GaHelper.logEvent attaches to an analytics event.
 */
package com.galvitro.kidsvideos.ga

class EventModel(
    var itemId: String,
    var itemName: String,
    var contentType: String
)
