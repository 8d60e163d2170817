package hardening;

import com.bravinor.shield.travel.CountryProfile;

import java.util.List;

/** Where the phone is: the network's country, roaming, a new country, and the notes for it. */
public final class TravelSituation {
    public final String networkCountry;
    public final boolean roaming;
    public final boolean newCountry;
    public final List notes;
    public final CountryProfile profile;

    public TravelSituation(String networkCountry, boolean roaming, boolean newCountry, List notes, CountryProfile profile) {
        this.networkCountry = networkCountry;
        this.roaming = roaming;
        this.newCountry = newCountry;
        this.notes = notes;
        this.profile = profile;
    }
}
