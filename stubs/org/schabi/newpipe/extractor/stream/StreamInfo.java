// Stand-in for NewPipe Extractor (not served here): YouTube can't be had, so getInfo(url) takes the
// v= id of the given watch URL and fetches <base>/watch?v=<id> through the Downloader registered with
// NewPipe.init, where <base> is the Java system property "kidsvideos.youtubeBaseUrl" (default
// https://www.youtube.com), asking in the registered Localization's language (Accept-Language).
// That page holds a JSON object listing the video's progressive streams (video and audio in one
// file), first one preferred:
//     {"videoStreams": [{"url": "http://localhost:8080/media/abc.mp4"}, {"url": "/media/abc-360.mp4"}]}
// A relative url is taken relative to the page's URL. A page that isn't HTTP 200 or isn't of that
// form is an ExtractionException; a failed fetch is the Downloader's IOException.
package org.schabi.newpipe.extractor.stream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.downloader.Request;
import org.schabi.newpipe.extractor.downloader.Response;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.localization.Localization;

import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StreamInfo {
    private final List<VideoStream> videoStreams;

    private StreamInfo(List<VideoStream> videoStreams) {
        this.videoStreams = videoStreams;
    }

    public List<VideoStream> getVideoStreams() {
        return videoStreams;
    }

    public static StreamInfo getInfo(String url) throws IOException, ExtractionException {
        String id = null;
        String query = URI.create(url).getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("v=")) id = URLDecoder.decode(pair.substring(2), "UTF-8");
        }
        if (id == null || id.isEmpty()) throw new ExtractionException("No video id in " + url);
        Downloader downloader = NewPipe.getDownloader();
        if (downloader == null) throw new ExtractionException("NewPipe.init was not called");

        String base = System.getProperty("kidsvideos.youtubeBaseUrl", "https://www.youtube.com").replaceAll("/+$", "");
        String pageUrl = base + "/watch?v=" + URLEncoder.encode(id, "UTF-8");
        Map<String, List<String>> headers = new HashMap<>();
        Localization localization = NewPipe.getPreferredLocalization();
        if (localization != null) {
            headers.put("Accept-Language", Collections.singletonList(
                    localization.getLanguage() + "-" + localization.getCountry()));
        }
        Response response = downloader.execute(new Request("GET", pageUrl, headers, null));
        if (response.responseCode() != 200) {
            throw new ExtractionException("Watch page " + pageUrl + " answered HTTP " + response.responseCode());
        }

        URL pageLocation = new URL(response.latestUrl() != null ? response.latestUrl() : pageUrl);
        List<VideoStream> streams = new ArrayList<>();
        try {
            JSONArray list = new JSONObject(response.responseBody()).getJSONArray("videoStreams");
            for (int i = 0; i < list.length(); i++) {
                streams.add(new VideoStream(new URL(pageLocation, list.getJSONObject(i).getString("url")).toString()));
            }
        } catch (JSONException | IOException e) {
            throw new ExtractionException("Watch page " + pageUrl + " holds no stream list", e);
        }
        return new StreamInfo(streams);
    }
}
