/*
 * Gson target for a response whose "items" array holds GiftModel entries, next to the fields of
 * BaseResponse. items defaults to an empty list.
 */
package com.galvitro.kidsvideos.data.model.data.parse

import com.google.gson.annotations.SerializedName
import com.galvitro.kidsvideos.data.api.response.BaseResponse
import com.galvitro.kidsvideos.data.model.GiftModel

class GiftListData constructor(@SerializedName("items")
                               val items: ArrayList<GiftModel>? = ArrayList()) :BaseResponse()
