/*
 * Gson target for a playlist list response. Each field is read from the JSON key named in its
 * annotation, and any key missing from the payload leaves that field null.
 */
package com.galvitro.kidsvideos.data.api.response

import com.google.gson.annotations.SerializedName
import com.galvitro.kidsvideos.data.model.youtube.PageInfo
import com.galvitro.kidsvideos.data.model.youtube.PlaylistModel

import java.util.ArrayList

/**
 * items stays null, not empty, when the key is absent, so callers must check before iterating.
 */
class PlaylistResponse(
    @SerializedName("items") val items: ArrayList<PlaylistModel>? = null,
    @SerializedName("etag") val etag: String? = null,
    @SerializedName("kind") val kind: String? = null,
    @SerializedName("pageInfo") val pageInfo: PageInfo? = null,
    @SerializedName("nextPageToken") val nextPageToken: String? = null,
    @SerializedName("prevPageToken") val prevPageToken: String? = null
    ) : BaseResponse()
