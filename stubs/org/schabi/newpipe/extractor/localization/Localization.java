// Stand-in for NewPipe Extractor (not served here): the country and language pages are asked for in.
package org.schabi.newpipe.extractor.localization;

public class Localization {
    private final String country;
    private final String language;

    public Localization(String country, String language) {
        this.country = country;
        this.language = language;
    }

    public String getCountry() {
        return country;
    }

    public String getLanguage() {
        return language;
    }
}
