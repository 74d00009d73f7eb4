package com.galvitro.kidsvideos.data.model.youtube

import com.google.gson.annotations.SerializedName

/**
 * The paging counts of a list response.
 */
class PageInfo(@SerializedName("totalResults") val totalResults: Int? = null,
               @SerializedName("resultsPerPage") val resultsPerPage: Int? = null)
