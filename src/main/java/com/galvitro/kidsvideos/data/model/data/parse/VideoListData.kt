/*
 * Gson target for a response whose "items" array holds Video entities, next to the fields of
 * BaseResponse. items defaults to null.
 */
package com.galvitro.kidsvideos.data.model.data.parse

import com.google.gson.annotations.SerializedName
import com.galvitro.kidsvideos.data.api.response.BaseResponse
import com.galvitro.kidsvideos.data.local.db.entity.Video

class VideoListData constructor(@SerializedName("items")
                                   val items: ArrayList<Video>? = null) :BaseResponse()
