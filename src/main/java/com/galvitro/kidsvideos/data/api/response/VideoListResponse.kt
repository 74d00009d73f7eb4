/*
 * Gson target for a video list response, mapped key by key through the annotations. Every field is
 * nullable, so a payload missing any key still parses.
 */
package com.galvitro.kidsvideos.data.api.response

import com.google.gson.annotations.SerializedName
import com.galvitro.kidsvideos.data.model.youtube.PageInfo
import com.galvitro.kidsvideos.data.model.youtube.VideoModel

import java.util.ArrayList

/**
 * nextPageToken and prevPageToken hold the cursors for fetching the neighbouring pages, and either
 * is null at the corresponding end of the results.
 */
class VideoListResponse(
    @SerializedName("etag") val etag: String? = null,
    @SerializedName("items") val items: ArrayList<VideoModel>? = null,
    @SerializedName("eventId") val eventId: String? = null,
    @SerializedName("kind") val kind: String? = null,
    @SerializedName("nextPageToken") val nextPageToken: String? = null,
    @SerializedName("pageInfo") val pageInfo: PageInfo? = null,
    @SerializedName("prevPageToken") val prevPageToken: String? = null,
    @SerializedName("tokenPagination") val tokenPagination: String? = null,
    @SerializedName("regionCode") val regionCode: String? = null,
    @SerializedName("visitorId") val visitorId: String? = null
    ) : BaseResponse()
