// Stand-in for NewPipe Extractor (not served here): one progressive video stream of a video.
package org.schabi.newpipe.extractor.stream;

public class VideoStream {
    private final String url;

    public VideoStream(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
