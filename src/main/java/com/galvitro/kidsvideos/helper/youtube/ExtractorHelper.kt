package com.galvitro.kidsvideos.helper.youtube

import io.reactivex.Single
import org.schabi.newpipe.extractor.stream.StreamInfo

/**
 * Resolves a watch URL to its streams through NewPipe, when subscribed. Only one service (0,
 * YouTube) is used and nothing is cached, so serviceId and forceLoad change nothing. Direct
 * http(s) ids never come here: MainActivity.playVideo plays those as they are.
 */
object ExtractorHelper {

    fun getStreamInfo(serviceId: Int, url: String, forceLoad: Boolean): Single<StreamInfo> {
        return Single.fromCallable { StreamInfo.getInfo(url) }
    }
}
