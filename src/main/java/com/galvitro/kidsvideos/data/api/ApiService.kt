package com.galvitro.kidsvideos.data.api

import com.galvitro.kidsvideos.data.api.response.PlaylistResponse
import com.galvitro.kidsvideos.data.api.response.VideoListResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.QueryMap

import java.util.HashMap

/**
 * YouTube Data API v3; paths are relative to the base URL set in di/ApiModule.kt.
 */
interface ApiService {
    @GET("search")
    fun getVideoList(@QueryMap params: HashMap<String, String>): Single<VideoListResponse>

    @GET("playlistItems")
    fun getVideoListByPlaylist(@QueryMap params: HashMap<String, String>): Single<PlaylistResponse>
}
