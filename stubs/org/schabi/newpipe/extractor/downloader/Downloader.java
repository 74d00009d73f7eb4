// Stand-in for NewPipe Extractor (not served here): the HTTP client the extractor fetches pages
// through; the app supplies its own subclass (helper.youtube.DownloaderImpl).
package org.schabi.newpipe.extractor.downloader;

import java.io.IOException;

public abstract class Downloader {

    public abstract Response execute(Request request) throws IOException;
}
