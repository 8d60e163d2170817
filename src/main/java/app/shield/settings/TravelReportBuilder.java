/*
 * Builds a TravelReport from device radio settings, repository state and country profiles. invoke
 * makes a fresh instance through create, which stores the scope in L$0, and then runs
 * invokeSuspend directly. invokeSuspend has no suspension points, so it returns the finished
 * report in a single call. It first derives the network and SIM countries to build a
 * TravelSituation with its notes. It then builds eight TravelChecks in a fixed order, counts them
 * by status and picks a summary sentence. activity.repository must be initialized before this
 * runs; each of its five reads throws UninitializedPropertyAccessException otherwise.
 */
package app.shield.settings;

import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import app.audit.ShieldRepository;

import app.cellinfo.CellInfoReader;
import app.cellinfo.DataGeneration;
import app.cellinfo.RadioObservation;

import com.bravinor.shield.MainActivity;
import com.bravinor.shield.baseband.CellBaselineStore;
import com.bravinor.shield.travel.CountryProfile;
import com.bravinor.shield.travel.ProfileHolder;
import com.bravinor.shield.travel.RegionProfiles;

import hardening.CheckStatus;
import hardening.SystemSettingsReader;
import hardening.TravelCheck;
import hardening.TravelReport;
import hardening.TravelSituation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class TravelReportBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the value handed to create; invokeSuspend reads it back as the CoroutineScope.
     */
    public Object L$0;
    public final MainActivity $activity;

    public TravelReportBuilder(MainActivity mainActivity, Continuation continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, continuation);
        this.$activity = mainActivity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a new instance through create, so separate invocations never share L$0.
        return ((TravelReportBuilder) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The copy keeps the same activity and stores the incoming scope in L$0.
        TravelReportBuilder travelReportBuilder = new TravelReportBuilder(this.$activity, continuation);
        travelReportBuilder.L$0 = value;
        return travelReportBuilder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the resume value is a failure; the normal entry through invoke passes
        // Unit.
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.L$0;
        MainActivity activity = this.$activity;
        // readSetting results are Boolean and may be null, and every check below treats null as
        // unreadable.
        SystemSettingsReader systemSettingsReader = new SystemSettingsReader(activity);
        ShieldRepository shieldRepository = activity.repository;
        if (shieldRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            throw null;
        }
        // getMonitoring() must hold a non-null Boolean, because unboxing null would throw
        // NullPointerException.
        boolean monitoring = (Boolean) shieldRepository.getMonitoring().getValue();
        ShieldRepository shieldRepository2 = activity.repository;
        if (shieldRepository2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            throw null;
        }
        Iterable observations = (Iterable) shieldRepository2.getHistory().getValue();
        // 1 when any recent observation was on a G2 or G3 generation
        int seenLowGeneration;
        search: {
            // An empty Collection skips the loop and yields 0, and so does an empty history; any
            // other Iterable is walked until a match.
            if (!(observations instanceof Collection) || !((Collection) observations).isEmpty()) {
                for (RadioObservation observation : (Iterable<RadioObservation>) observations) {
                    // The search stops at the first G2 or G3 observation; for example, a history
                    // whose second entry is G3 yields 1 without reading the rest.
                    DataGeneration generation = observation.effectiveGeneration();
                    // getClass() forces a NullPointerException if effectiveGeneration returns
                    // null.
                    generation.getClass();
                    if (generation != DataGeneration.G2 && generation != DataGeneration.G3) {
                        continue;
                    }
                    seenLowGeneration = 1;
                    break search;
                }
            }
            seenLowGeneration = 0;
        }
        Context context = systemSettingsReader.context;
        // Taken from the application context; a null manager leads to the fallbacks below.
        WifiManager wifiManager = context.getApplicationContext().getSystemService(WifiManager.class);
        systemSettingsReader.readSetting("airplane_mode_on");
        Object wifiResult;
        if (wifiManager != null) {
            try {
                // Any Throwable from the call becomes a Result failure instead of aborting the
                // report.
                wifiResult = wifiManager.isWifiEnabled();
            } catch (Throwable th) {
                wifiResult = ResultKt.createFailure(th);
            }
        } else {
            wifiResult = null;
        }
        // Any Result.Failure is treated as unreadable and becomes null, the same as a missing
        // manager.
        Boolean wifiEnabled = (Boolean) (wifiResult instanceof Result.Failure ? null : wifiResult);
        // When the manager is missing or threw, the raw "wifi_on" setting is read instead; a
        // manager that answers false is used as is.
        Boolean wifiOn = wifiEnabled == null ? systemSettingsReader.readSetting("wifi_on") : wifiEnabled;
        Object scanResult;
        if (wifiManager != null) {
            try {
                // Scanning state has no settings fallback, so a missing manager or an exception
                // leaves it null and the check UNKNOWN.
                scanResult = wifiManager.isScanAlwaysAvailable();
            } catch (Throwable th) {
                scanResult = ResultKt.createFailure(th);
            }
        } else {
            scanResult = null;
        }
        Boolean scanAlwaysAvailable = (Boolean) (scanResult instanceof Result.Failure ? null : scanResult);
        Boolean bluetoothOn = systemSettingsReader.readSetting("bluetooth_on");
        Boolean adbEnabled = systemSettingsReader.readSetting("adb_enabled");
        systemSettingsReader.readSetting("development_settings_enabled");
        Object locationResult;
        try {
            // The manager lookup sits inside the try, so a failure there is also turned into a
            // Result failure.
            LocationManager locationManager = context.getSystemService(LocationManager.class);
            if (locationManager != null) {
                locationResult = locationManager.isLocationEnabled();
            } else {
                locationResult = null;
            }
        } catch (Throwable th) {
            locationResult = ResultKt.createFailure(th);
        }
        Boolean locationEnabled = (Boolean) (locationResult instanceof Result.Failure ? null : locationResult);
        Boolean dataRoaming = systemSettingsReader.readSetting("data_roaming");
        Boolean openNetworkNotification = systemSettingsReader.readSetting("wifi_networks_available_notification_on");
        ShieldRepository shieldRepository3 = activity.repository;
        if (shieldRepository3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            throw null;
        }
        // The repository's country collection must actually be a Set, because it is cast to Set
        // below.
        Collection history = (Collection) shieldRepository3.getCountries().getValue();
        if (history.isEmpty()) {
            // Fall back to the stored baseline when the repository has no history yet
            Object baseline;
            try {
                // If the baseline read throws, the fallback is the empty set. A baseline with no countries
                // still leaves the set empty.
                baseline = new CellBaselineStore(activity).readBaseline().countriesSeen;
            } catch (Throwable th) {
                baseline = ResultKt.createFailure(th);
            }
            Set emptySet = SetsKt.emptySet();
            // Yields the baseline's countriesSeen when the read succeeded and the empty set when
            // it threw.
            history = (Set) (baseline instanceof Result.Failure ? emptySet : baseline);
        }
        Set countriesSeen = (Set) history;
        kotlinx.serialization.json.Json sharedProfiles = ProfileHolder.json;
        ShieldRepository shieldRepository4 = activity.repository;
        if (shieldRepository4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            throw null;
        }
        // countryIso comes from the last observation in the history. When that yields
        // null, the network country is unknown.
        RadioObservation radioObservation = (RadioObservation) CollectionsKt.lastOrNull((List) shieldRepository4.getHistory().getValue());
        String countryIso;
        if (radioObservation != null) {
            // The observation's own countryIso may also be null, which leaves the network country
            // unknown.
            countryIso = radioObservation.countryIso;
        } else {
            countryIso = null;
        }
        TelephonyManager telephonyManager = new CellInfoReader(activity).telephonyManager;
        String simCountryIso;
        // A missing telephony manager, a null SIM country, or a blank one all leave
        // the SIM country unknown.
        if (telephonyManager == null || (simCountryIso = telephonyManager.getSimCountryIso()) == null
                || StringsKt.isBlank(simCountryIso)) {
            simCountryIso = null;
        }
        ShieldRepository shieldRepository5 = activity.repository;
        if (shieldRepository5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            throw null;
        }
        RegionProfiles regionProfiles = (RegionProfiles) shieldRepository5.getRegionProfiles().getValue();
        // Both values must be non-null; a null countriesSeen or region profile set throws here
        // before any comparison.
        Intrinsics.checkNotNullParameter(countriesSeen, "countriesSeen");
        Intrinsics.checkNotNullParameter(regionProfiles, "profiles");
        String networkCountry;
        if (countryIso != null) {
            // Lowercasing with Locale.ROOT keeps the comparisons independent of the device
            // language.
            networkCountry = countryIso.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(networkCountry, "toLowerCase(...)");
        } else {
            networkCountry = null;
        }
        String simCountry;
        if (simCountryIso != null) {
            simCountry = simCountryIso.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(simCountry, "toLowerCase(...)");
        } else {
            simCountry = null;
        }
        boolean roaming;
        // Roaming needs both countries known and different; for example, SIM "gb" with network
        // "fr" is roaming, and an unknown network never is.
        if (networkCountry != null && simCountry != null && !Intrinsics.areEqual(networkCountry, simCountry)) {
            roaming = true;
        } else {
            roaming = false;
        }
        boolean newCountry;
        // The seen countries are lowercased before the lookup, so a history of {"FR","DE"} with
        // network "fr" is not new, while an empty history with any known network is new.
        if (networkCountry != null) {
            Iterable iterable = (Iterable) countriesSeen;
            int capacity = CollectionsKt.collectionSizeOrDefault(iterable, 10);
            ArrayList historyLowerCase = new ArrayList<>(capacity);
            for (String country : (Iterable<String>) iterable) {
                String lowerCase = country.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                historyLowerCase.add(lowerCase);
            }
            if (!historyLowerCase.contains(networkCountry)) {
                newCountry = true;
            } else {
                newCountry = false;
            }
        } else {
            newCountry = false;
        }
        // Note order is universal notes, then the roaming note, then the new-country note, then
        // the country profile's notes.
        List notes = CollectionsKt.createListBuilder();
        notes.addAll(regionProfiles.universal);
        if (roaming) {
            String simUpper;
            // roaming is only true when both countries are non-null, so the null branches here are
            // not reached; "gb" and "fr" print as "GB → FR".
            if (simCountry != null) {
                simUpper = simCountry.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(simUpper, "toUpperCase(...)");
            } else {
                simUpper = null;
            }
            String networkUpper;
            if (networkCountry != null) {
                networkUpper = networkCountry.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(networkUpper, "toUpperCase(...)");
            } else {
                networkUpper = null;
            }
            notes.add("You are outside your home country (" + simUpper + " \u2192 " + networkUpper
                    + "). Roaming means a network you have no history with, and local legal protections are not the ones you are used to.");
        }
        if (newCountry) {
            notes.add("Shield has never been on a network here, so it has no idea which towers are normal. The \"unknown tower\" check is switched OFF until it learns the area \u2014 it would otherwise flag every single cell. Downgrade, churn and signal-jump checks still work, because they need no history.");
        }
        Map countries = regionProfiles.countries;
        CountryProfile profile;
        if (networkCountry != null) {
            // Profiles are looked up by the lowercased code, so only lowercase map keys ever
            // match.
            profile = (CountryProfile) countries.get(networkCountry);
        } else {
            profile = null;
        }
        if (profile != null) {
            List profileNotes = profile.notes;
            if (!profileNotes.isEmpty()) {
                int capacity = CollectionsKt.collectionSizeOrDefault(profileNotes, 10);
                ArrayList profileNotesShown = new ArrayList<>(capacity);
                for (String note : (List<String>) profileNotes) {
                    // Each note of an unverified profile gets the UNVERIFIED suffix; a verified
                    // profile's notes are copied unchanged.
                    if (!profile.verified) {
                        note = note + " (UNVERIFIED \u2014 informational only)";
                    }
                    profileNotesShown.add(note);
                }
                notes.addAll(profileNotesShown);
            }
        }
        List builtNotes = CollectionsKt.build(notes);
        // The same lookup is repeated, so the situation carries the profile whose notes were just
        // added, or null.
        CountryProfile countryProfile = networkCountry != null ? (CountryProfile) countries.get(networkCountry) : null;
        TravelSituation travelSituation = new TravelSituation(networkCountry, roaming, newCountry, builtNotes, countryProfile);
        List checks = CollectionsKt.createListBuilder();
        CheckStatus unknown = CheckStatus.UNKNOWN;
        CheckStatus fail = CheckStatus.FAIL;
        CheckStatus pass = CheckStatus.PASS;
        // Null means the setting could not be read and maps to UNKNOWN; false maps to PASS and
        // true to FAIL. The scanning, Wi-Fi, Bluetooth and open-network checks below use the same
        // mapping.
        CheckStatus adbStatus = adbEnabled == null ? unknown : !adbEnabled.booleanValue() ? pass : fail;
        Boolean trueValue = Boolean.TRUE;
        String adbDetail;
        // A non-null Boolean is either TRUE or FALSE, so the NoWhenBranchMatchedException branch
        // cannot run; the same holds for every detail chain below.
        if (Intrinsics.areEqual(adbEnabled, trueValue)) {
            adbDetail = "USB debugging is ON. If your phone is taken from you \u2014 at a border, at a protest, in a hotel room \u2014 this is the difference between a locked handset and one that will hand over its contents to a forensic tool. Turn it off before you travel.";
        } else if (Intrinsics.areEqual(adbEnabled, Boolean.FALSE)) {
            adbDetail = "USB debugging is off, so a plugged-in computer cannot drive your phone.";
        } else {
            if (adbEnabled != null) {
                throw new NoWhenBranchMatchedException();
            }
            adbDetail = "Could not read the USB debugging setting.";
        }
        // A fix text is only given when the check fails; PASS and UNKNOWN get null.
        String adbFix = Intrinsics.areEqual(adbEnabled, trueValue)
                ? "Settings \u2192 System \u2192 Developer options \u2192 USB debugging \u2192 off" : null;
        // The arguments are the check id, title, status, detail, an Android Settings intent action
        // string and the optional fix.
        checks.add(new TravelCheck("travel.adb", "USB debugging is off", adbStatus, adbDetail,
                "android.settings.APPLICATION_DEVELOPMENT_SETTINGS", adbFix));
        CheckStatus scanStatus = scanAlwaysAvailable == null ? unknown
                : !scanAlwaysAvailable.booleanValue() ? pass : fail;
        String scanDetail;
        if (Intrinsics.areEqual(scanAlwaysAvailable, trueValue)) {
            scanDetail = "Your phone keeps scanning for Wi-Fi networks even when Wi-Fi looks switched off. That broadcasts your presence continuously and is one of the easiest ways to track someone through a building or a city.";
        } else if (Intrinsics.areEqual(scanAlwaysAvailable, Boolean.FALSE)) {
            scanDetail = "Wi-Fi scanning stops when Wi-Fi is off.";
        } else {
            if (scanAlwaysAvailable != null) {
                throw new NoWhenBranchMatchedException();
            }
            scanDetail = "Could not read Wi-Fi scanning state (Shield needs the Wi-Fi state permission).";
        }
        String scanFix = Intrinsics.areEqual(scanAlwaysAvailable, trueValue)
                ? "Settings \u2192 Location \u2192 Location services \u2192 Wi-Fi scanning \u2192 off" : null;
        checks.add(new TravelCheck("travel.wifi_scanning", "Wi-Fi scanning while Wi-Fi is off is disabled", scanStatus,
                scanDetail, "android.settings.WIFI_SETTINGS", scanFix));
        // Uses the merged Wi-Fi value, so a false from the manager passes even if the raw setting
        // would read differently.
        CheckStatus wifiStatus = wifiOn == null ? unknown : !wifiOn.booleanValue() ? pass : fail;
        String wifiDetail;
        if (Intrinsics.areEqual(wifiOn, trueValue)) {
            wifiDetail = "Wi-Fi is on. Saved networks auto-connect, and a hostile access point can impersonate one you have joined before. Shield cannot turn Wi-Fi off for you \u2014 Android removed that ability from apps in Android 10 \u2014 and it cannot see or delete your saved networks either.";
        } else if (Intrinsics.areEqual(wifiOn, Boolean.FALSE)) {
            wifiDetail = "Wi-Fi is off, so nothing can auto-connect.";
        } else {
            if (wifiOn != null) {
                throw new NoWhenBranchMatchedException();
            }
            wifiDetail = "Could not read Wi-Fi state.";
        }
        String wifiFix = Intrinsics.areEqual(wifiOn, trueValue) ? "Turn Wi-Fi off, and forget networks you do not need" : null;
        checks.add(new TravelCheck("travel.wifi", "Wi-Fi is off while travelling", wifiStatus, wifiDetail,
                "android.settings.WIFI_SETTINGS", wifiFix));
        CheckStatus bluetoothStatus = bluetoothOn == null ? unknown
                : !bluetoothOn.booleanValue() ? pass : fail;
        String bluetoothDetail;
        if (Intrinsics.areEqual(bluetoothOn, trueValue)) {
            bluetoothDetail = "Bluetooth is on. It is another radio that identifies your device to anything listening nearby.";
        } else if (Intrinsics.areEqual(bluetoothOn, Boolean.FALSE)) {
            bluetoothDetail = "Bluetooth is off.";
        } else {
            if (bluetoothOn != null) {
                throw new NoWhenBranchMatchedException();
            }
            bluetoothDetail = "Could not read Bluetooth state.";
        }
        String bluetoothFix = Intrinsics.areEqual(bluetoothOn, trueValue)
                ? "Settings \u2192 Connected devices \u2192 Bluetooth \u2192 off" : null;
        checks.add(new TravelCheck("travel.bluetooth", "Bluetooth is off while travelling", bluetoothStatus,
                bluetoothDetail, "android.settings.BLUETOOTH_SETTINGS", bluetoothFix));
        CheckStatus notificationStatus = openNetworkNotification == null ? unknown
                : !openNetworkNotification.booleanValue() ? pass : fail;
        String notificationDetail;
        if (Intrinsics.areEqual(openNetworkNotification, trueValue)) {
            notificationDetail = "Android is offering to connect you to open Wi-Fi networks it finds. That is a nudge towards exactly the networks you should not join while travelling.";
        } else if (Intrinsics.areEqual(openNetworkNotification, Boolean.FALSE)) {
            notificationDetail = "Android is not prompting you to join open networks.";
        } else {
            if (openNetworkNotification != null) {
                throw new NoWhenBranchMatchedException();
            }
            notificationDetail = "Could not read the open-network notification setting.";
        }
        String notificationFix = Intrinsics.areEqual(openNetworkNotification, trueValue)
                ? "Settings \u2192 Network & internet \u2192 Wi-Fi \u2192 Wi-Fi preferences \u2192 Notify for public networks \u2192 off"
                : null;
        checks.add(new TravelCheck("travel.open_network_notification", "Open-network notifications are off",
                notificationStatus, notificationDetail, "android.settings.WIFI_SETTINGS", notificationFix));
        // Roaming is informational: it passes whenever the setting could be read
        CheckStatus roamingStatus = dataRoaming == null ? unknown : pass;
        String roamingDetail;
        // The detail still tells apart on and off even though both statuses are PASS.
        if (Intrinsics.areEqual(dataRoaming, trueValue)) {
            roamingDetail = "Data roaming is ON, so your phone will attach to foreign networks for data. That is often exactly what you want while travelling \u2014 just know it is on.";
        } else if (Intrinsics.areEqual(dataRoaming, Boolean.FALSE)) {
            roamingDetail = "Data roaming is off. Your phone still registers with local networks for calls and texts: roaming off is not the same as being invisible.";
        } else {
            if (dataRoaming != null) {
                throw new NoWhenBranchMatchedException();
            }
            roamingDetail = "Could not read the data roaming setting.";
        }
        checks.add(new TravelCheck("travel.data_roaming", "Data roaming is deliberate", roamingStatus, roamingDetail,
                "android.settings.NETWORK_OPERATOR_SETTINGS", null));
        // The 2G check is never UNKNOWN: an empty history passes, and any G2 or G3 observation
        // fails.
        CheckStatus twoGStatus = seenLowGeneration != 0 ? fail : pass;
        String twoGDetail = seenLowGeneration != 0
                ? "Shield has seen this phone on 2G recently. 2G is the network generation a fake tower wants you on, because it never has to prove it is genuine. Android will not let any app turn 2G off for you \u2014 it needs privileged carrier permissions \u2014 so this one is on you."
                : "Shield has not seen this phone drop to 2G recently.";
        String twoGFix = seenLowGeneration != 0
                ? "Settings \u2192 Network & internet \u2192 SIMs \u2192 Allow 2G \u2192 off (Android 12+/GrapheneOS)"
                : null;
        checks.add(new TravelCheck("travel.two_g", "No 2G seen recently", twoGStatus, twoGDetail,
                "android.settings.NETWORK_OPERATOR_SETTINGS", twoGFix));
        // Monitoring is a plain boolean, so this check is PASS or FAIL only, and it offers no
        // Settings action.
        CheckStatus monitoringStatus = monitoring ? pass : fail;
        String monitoringDetail = monitoring
                ? "Radio monitoring is running, so Shield can see downgrades and tower changes as they happen."
                : "Radio monitoring is off. Android only hands cell information to an app that is running in the foreground or as a foreground service, so while this is off Shield sees nothing at all \u2014 it cannot check the network retrospectively.";
        String monitoringFix = !monitoring ? "Start monitoring from the Shield home screen" : null;
        checks.add(new TravelCheck("travel.monitoring", "Shield is watching the radio", monitoringStatus,
                monitoringDetail, null, monitoringFix));
        // The built list holds eight checks in this order: adb, Wi-Fi scanning, Wi-Fi, Bluetooth,
        // open-network notification, data roaming, 2G and monitoring.
        List builtChecks = CollectionsKt.build(checks);
        boolean isCollection = builtChecks instanceof Collection;
        int passCount;
        // Every check above is built with PASS, FAIL or UNKNOWN, so the three counts always add up
        // to the eight checks. The < 0 test only fires if a count overflows int.
        if (!isCollection || !builtChecks.isEmpty()) {
            // The list is walked three times, once for each status, by identity comparison with
            // the enum constants.
            ListIterator iterator = builtChecks.listIterator(0);
            passCount = 0;
            while (true) {
                ListIterator listIterator = iterator;
                if (!listIterator.hasNext()) {
                    break;
                }
                if (((TravelCheck) listIterator.next()).status == pass && ++passCount < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        } else {
            passCount = 0;
        }
        int failCount;
        if (!isCollection || !builtChecks.isEmpty()) {
            ListIterator iterator = builtChecks.listIterator(0);
            failCount = 0;
            while (true) {
                ListIterator listIterator = iterator;
                if (!listIterator.hasNext()) {
                    break;
                }
                if (((TravelCheck) listIterator.next()).status == fail && ++failCount < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        } else {
            failCount = 0;
        }
        int unknownCount;
        if (!isCollection || !builtChecks.isEmpty()) {
            ListIterator iterator = builtChecks.listIterator(0);
            unknownCount = 0;
            while (true) {
                ListIterator listIterator = iterator;
                if (!listIterator.hasNext()) {
                    break;
                }
                if (((TravelCheck) listIterator.next()).status == unknown && ++unknownCount < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        } else {
            unknownCount = 0;
        }
        // Failures outrank unreadable items, for example: 0 FAIL and 2 UNKNOWN reports two unread
        // items; 1 FAIL and 3 UNKNOWN reports one setting to change; 3 or more FAIL uses the
        // "working against you" wording.
        String summary = failCount == 0 && unknownCount == 0
                ? "Travel hardening: everything Shield can check is set correctly."
                : failCount == 0 ? "Travel hardening: nothing failed, but " + unknownCount + " item(s) could not be read."
                : failCount <= 2 ? "Travel hardening: " + failCount + " item(s) need you to change a setting."
                : "Travel hardening: " + failCount
                + " items are working against you. Fix the USB debugging and Wi-Fi scanning ones first.";
        // The report is returned as the coroutine's result and carries the frozen check list, the
        // three counts, the summary and the travel situation.
        return new TravelReport(builtChecks, passCount, failCount, unknownCount, summary, travelSituation);
    }
}
