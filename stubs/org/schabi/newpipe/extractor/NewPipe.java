// Stand-in for NewPipe Extractor (not served here): holds the Downloader and Localization the app
// registers at start; StreamInfo.getInfo fetches pages through them.
package org.schabi.newpipe.extractor;

import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.localization.Localization;

public class NewPipe {
    private static Downloader downloader;
    private static Localization preferredLocalization;

    public static void init(Downloader d, Localization l) {
        downloader = d;
        preferredLocalization = l;
    }

    public static Downloader getDownloader() {
        return downloader;
    }

    public static Localization getPreferredLocalization() {
        return preferredLocalization;
    }
}
