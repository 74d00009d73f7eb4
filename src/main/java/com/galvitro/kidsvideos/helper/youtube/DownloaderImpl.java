/*
 * Reuses one client, built in init, for every call, so timeouts and interceptors given in the
 * builder apply to all extractor traffic. execute blocks the calling thread until the whole body
 * is read.
 */
package com.galvitro.kidsvideos.helper.youtube;

import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.downloader.Request;
import org.schabi.newpipe.extractor.downloader.Response;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * NewPipe's downloader over OkHttp: runs each request the extractor makes, with its method,
 * headers and body, and hands back the status, headers, body and final URL.
 */
public class DownloaderImpl extends Downloader {

    private final OkHttpClient client;

    private DownloaderImpl(OkHttpClient.Builder builder) {
        client = builder.build();
    }

    /**
     * A null builder means a default OkHttp client.
     */
    public static DownloaderImpl init(OkHttpClient.Builder builder) {
        return new DownloaderImpl(builder != null ? builder : new OkHttpClient.Builder());
    }

    @Override
    public Response execute(Request request) throws IOException {
        byte[] data = request.dataToSend();
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder()
                .method(request.httpMethod(), data == null ? null : RequestBody.create(null, data))
                .url(request.url());
        for (Map.Entry<String, List<String>> header : request.headers().entrySet()) {
            for (String value : header.getValue()) {
                // Each value of a repeated header becomes its own header line rather than being
                // joined.
                builder.addHeader(header.getKey(), value);
            }
        }
        // try-with-resources closes the response; by then body.string() has read the whole body
        // into memory.
        try (okhttp3.Response response = client.newCall(builder.build()).execute()) {
            ResponseBody body = response.body();
            // response.request() is the last request after any redirects that OkHttp followed, so
            // its URL is the final one.
            return new Response(response.code(), response.message(), response.headers().toMultimap(),
                    body == null ? null : body.string(), response.request().url().toString());
        }
    }
}
