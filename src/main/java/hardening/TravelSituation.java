package hardening;

import com.bravinor.shield.travel.CountryProfile;

import java.util.List;

/** Where the phone is: the network country (lower case, or null), roaming and new-country flags, and the notes shown. */
public final class TravelSituation {
    public final String networkCountry;
    public final boolean roaming;
    public final boolean newCountry;
    public final List<String> notes;
    public final CountryProfile profile;

    public TravelSituation(String networkCountry, boolean roaming, boolean newCountry, List<String> notes,
            CountryProfile profile) {
        this.networkCountry = networkCountry;
        this.roaming = roaming;
        this.newCountry = newCountry;
        this.notes = notes;
        this.profile = profile;
    }
}
