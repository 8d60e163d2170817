package app.gnss;

import java.util.Set;

/**
 * A published regional GNSS interference advisory. countries holds lower-case ISO codes,
 * mobileCountryCodes the MCCs; it no longer applies after expiresAtMillis.
 */
public final class RegionalAdvisory {
    public final String id;
    public final String name;
    public final String description;
    public final String source;
    public final String validThrough;
    public final long expiresAtMillis;
    public final Set<String> countries;
    public final Set<String> mobileCountryCodes;

    public RegionalAdvisory(String id, String name, String description, String source, String validThrough, long expiresAtMillis, Set<String> countries, Set<String> mobileCountryCodes) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.source = source;
        this.validThrough = validThrough;
        this.expiresAtMillis = expiresAtMillis;
        this.countries = countries;
        this.mobileCountryCodes = mobileCountryCodes;
    }
}
