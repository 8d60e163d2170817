/*
 * Loads a scenario JSON by name and writes each section into Robolectric shadows: granted and
 * denied permissions, telephony values and cells, a GNSS status, installed apps and their
 * accessibility services, the Global/Secure/System settings, Wi-Fi, location, activity checking,
 * and resolvers for settings screens. apply acts on a section only when its key is present, and
 * the helpers cell, installApp, putAll and strings turn JSON entries into platform objects. Modem
 * is a TelephonyManager shadow that stamps cells and moves the clock when cell info is requested.
 */
package com.bravinor.shield;

import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.location.GnssStatus;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.CellInfo;
import android.telephony.TelephonyManager;
import android.view.accessibility.AccessibilityManager;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.CellIdentityGsmBuilder;
import org.robolectric.shadows.CellIdentityLteBuilder;
import org.robolectric.shadows.CellInfoGsmBuilder;
import org.robolectric.shadows.CellInfoLteBuilder;
import org.robolectric.shadows.CellSignalStrengthLteBuilder;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowTelephonyManager;

/**
 * Feeds a device scenario (stubs/scenarios/NAME.json: the phone's permissions, radio, satellites,
 * installed apps, settings and settings screens) into Robolectric's shadows. Every section is
 * optional; applying a second scenario changes only what it names.
 */
public final class DeviceScenario {
    private DeviceScenario() {
    }

    /**
     * The scenario's modem: Robolectric's clock stands still and its modem answers at once, so no
     * reading could ever be fresh. This one answers a cell-info request after 400 ms with cells
     * measured 200 ms into it.
     */
    @Implements(TelephonyManager.class)
    public static class Modem extends ShadowTelephonyManager {
        @Implementation(minSdk = Build.VERSION_CODES.Q)
        @Override
        protected void requestCellInfoUpdate(Executor executor, Object callback) {
            for (CellInfo cell : getAllCellInfo()) {
                // The timestamp is in nanoseconds, 200 ms ahead of now. For example, at
                // elapsedRealtime 1000 ms each cell is stamped 1,200,000,000 ns.
                cell.setTimeStamp((SystemClock.elapsedRealtime() + 200) * 1_000_000L);
            }
            // The clock moves before the callback runs, so at 1400 ms the callback sees cells
            // measured 200 ms earlier.
            ShadowSystemClock.advanceBy(Duration.ofMillis(400));
            super.requestCellInfoUpdate(executor, callback);
        }
    }


    public static JSONObject load(String name) throws Exception {
        // The path is relative to the working directory and the file is read as UTF-8; a missing
        // file throws.
        return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/scenarios", name + ".json")), "UTF-8"));
    }

    public static void apply(Application app, String name) throws Exception {
        JSONObject s = load(name);
        // Grants are applied before denials, so a permission listed in both sections ends up
        // denied.
        JSONArray perms = s.optJSONArray("permissions");
        if (perms != null) {
            shadowOf(app).grantPermissions(strings(perms).toArray(new String[0]));
        }
        JSONArray denied = s.optJSONArray("deniedPermissions");
        if (denied != null) {
            shadowOf(app).denyPermissions(strings(denied).toArray(new String[0]));
        }
        JSONObject radio = s.optJSONObject("radio");
        if (radio != null) {
            ShadowTelephonyManager tm = shadowOf(app.getSystemService(TelephonyManager.class));
            // Missing keys give empty strings, roaming false and NETWORK_TYPE_UNKNOWN, so a radio
            // section always overwrites all of these values.
            tm.setNetworkOperator(radio.optString("networkOperator", ""));
            tm.setNetworkCountryIso(radio.optString("networkCountryIso", ""));
            tm.setSimCountryIso(radio.optString("simCountryIso", ""));
            tm.setIsNetworkRoaming(radio.optBoolean("roaming"));
            tm.setDataNetworkType(radio.optInt("dataNetworkType", TelephonyManager.NETWORK_TYPE_UNKNOWN));
            List<CellInfo> cells = new ArrayList<>();
            JSONArray list = radio.optJSONArray("cells");
            // A radio section with no cells installs an empty list, which clears the cells of an
            // earlier scenario.
            for (int i = 0; list != null && i < list.length(); i++) {
                cells.add(cell(list.getJSONObject(i)));
            }
            // The same cells serve both the synchronous getAllCellInfo and update callbacks, so
            // the two paths report the same cells.
            tm.setAllCellInfo(cells);
            tm.setCallbackCellInfos(cells);
        }
        JSONObject gnss = s.optJSONObject("gnss");
        if (gnss != null) {
            LocationManager lm = app.getSystemService(LocationManager.class);
            // The GPS provider counts as enabled unless providerEnabled is false.
            shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, gnss.optBoolean("providerEnabled", true));
            JSONArray sats = gnss.optJSONArray("satellites");
            if (sats != null) {
                GnssStatus.Builder status = new GnssStatus.Builder();
                for (int i = 0; i < sats.length(); i++) {
                    JSONObject sat = sats.getJSONObject(i);
                    // constellation, svid and cn0 are required. Elevation defaults to 45 and
                    // azimuth to 0, ephemeris and almanac are always set, usedInFix defaults to
                    // false, and carrier frequency is flagged only when carrierHz is present.
                    status.addSatellite(sat.getInt("constellation"), sat.getInt("svid"), (float) sat.getDouble("cn0"),
                            (float) sat.optDouble("elevation", 45), (float) sat.optDouble("azimuth", 0), true, true,
                            sat.optBoolean("usedInFix"), sat.has("carrierHz"), (float) sat.optDouble("carrierHz", 0), false, 0);
                }
                // The status goes only to listeners registered at this moment, so a scenario
                // applied before anything listens delivers no satellites.
                shadowOf(lm).simulateGnssStatus(status.build());
            }
        }
        JSONArray apps = s.optJSONArray("apps");
        List<AccessibilityServiceInfo> a11y = new ArrayList<>();
        for (int i = 0; apps != null && i < apps.length(); i++) {
            installApp(app, apps.getJSONObject(i), a11y);
        }
        // Set only when an apps section exists; an apps list with no accessibility app leaves an
        // empty enabled-service list.
        if (apps != null) {
            shadowOf(app.getSystemService(AccessibilityManager.class)).setEnabledAccessibilityServiceList(a11y);
        }
        JSONObject settings = s.optJSONObject("settings");
        if (settings != null) {
            ContentResolver cr = app.getContentResolver();
            // Each value is stored as text through optString, so a JSON true is stored as "true".
            putAll(settings.optJSONObject("global"), (k, v) -> Settings.Global.putString(cr, k, v));
            putAll(settings.optJSONObject("secure"), (k, v) -> Settings.Secure.putString(cr, k, v));
            putAll(settings.optJSONObject("system"), (k, v) -> Settings.System.putString(cr, k, v));
        }
        JSONObject wifi = s.optJSONObject("wifi");
        if (wifi != null) {
            WifiManager wm = app.getSystemService(WifiManager.class);
            wm.setWifiEnabled(wifi.optBoolean("enabled"));
            shadowOf(wm).setIsScanAlwaysAvailable(wifi.optBoolean("scanAlwaysAvailable"));
        }
        // Checked with has, so a scenario without the key leaves the location switch as it was.
        if (s.has("locationEnabled")) {
            shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(s.getBoolean("locationEnabled"));
        }
        // checkActivities: Android refuses to start an activity no installed package declares.
        if (s.has("checkActivities")) {
            shadowOf(app).checkActivities(s.getBoolean("checkActivities"));
        }
        JSONArray screens = s.optJSONArray("settingsScreens");
        for (int i = 0; screens != null && i < screens.length(); i++) {
            JSONObject screen = screens.getJSONObject(i);
            ResolveInfo info = new ResolveInfo();
            // Priority defaults to 1, and the screen counts as a system app unless system is
            // false.
            info.priority = screen.optInt("priority", 1);
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = screen.getString("package");
            info.activityInfo.name = screen.getString("activity");
            info.activityInfo.applicationInfo = new ApplicationInfo();
            info.activityInfo.applicationInfo.packageName = info.activityInfo.packageName;
            info.activityInfo.applicationInfo.flags = screen.optBoolean("system", true) ? ApplicationInfo.FLAG_SYSTEM : 0;
            // The ResolveInfo is registered for an intent that carries only the given action.
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(screen.getString("action")), info);
        }
    }

    private static CellInfo cell(JSONObject c) throws Exception {
        // Only type "gsm" builds a GSM cell; any other or missing type builds an LTE cell. mcc,
        // mnc, area and cellId are required.
        if ("gsm".equals(c.optString("type"))) {
            return CellInfoGsmBuilder.newBuilder().setRegistered(c.optBoolean("registered"))
                    .setCellIdentity(CellIdentityGsmBuilder.newBuilder().setMcc(c.getString("mcc")).setMnc(c.getString("mnc"))
                            .setLac(c.getInt("area")).setCid(c.getInt("cellId")).setBsic(c.optInt("bsic", 1))
                            .setArfcn(c.optInt("channel", 1)).build())
                    .build();
        }
        return CellInfoLteBuilder.newBuilder().setRegistered(c.optBoolean("registered"))
                .setCellIdentity(CellIdentityLteBuilder.newBuilder().setMcc(c.getString("mcc")).setMnc(c.getString("mnc"))
                        .setTac(c.getInt("area")).setCi(c.getInt("cellId")).setPci(c.optInt("pci", 1))
                        .setEarfcn(c.optInt("channel", 1300)).build())
                .setCellSignalStrength(CellSignalStrengthLteBuilder.newBuilder().setRsrp(c.optInt("dbm", -95)).build())
                .build();
    }

    private static void installApp(Application app, JSONObject a, List<AccessibilityServiceInfo> a11y) throws Exception {
        String pkg = a.getString("package");
        PackageInfo pi = new PackageInfo();
        pi.packageName = pkg;
        pi.applicationInfo = new ApplicationInfo();
        pi.applicationInfo.packageName = pkg;
        // The label falls back to the package name, and the app is a non-system app unless system
        // is true.
        pi.applicationInfo.nonLocalizedLabel = a.optString("label", pkg);
        pi.applicationInfo.flags = a.optBoolean("system") ? ApplicationInfo.FLAG_SYSTEM : 0;
        List<String> perms = strings(a.optJSONArray("permissions"));
        pi.requestedPermissions = perms.toArray(new String[0]);
        pi.requestedPermissionsFlags = new int[perms.size()];
        // Every requested permission is marked as granted.
        java.util.Arrays.fill(pi.requestedPermissionsFlags, PackageInfo.REQUESTED_PERMISSION_GRANTED);
        shadowOf(app.getPackageManager()).installPackage(pi);
        if (a.has("installer")) {
            // The installer name fills both installer fields of the install source.
            shadowOf(app.getPackageManager()).setInstallSourceInfo(pkg, a.getString("installer"), a.getString("installer"));
        }
        // Apps are launchable by default: an activity named pkg + ".Main" gets a MAIN/LAUNCHER
        // filter unless launcher is false.
        if (a.optBoolean("launcher", true)) {
            ComponentName main = new ComponentName(pkg, pkg + ".Main");
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
        }
        if (a.optBoolean("accessibility")) {
            AccessibilityServiceInfo info = new AccessibilityServiceInfo();
            ResolveInfo ri = new ResolveInfo();
            ri.serviceInfo = new ServiceInfo();
            ri.serviceInfo.packageName = pkg;
            // The service component is pkg + ".Access"; it is collected here and enabled later by
            // apply as a group.
            ri.serviceInfo.name = pkg + ".Access";
            info.setResolveInfo(ri);
            a11y.add(info);
        }
    }

    private interface Put {
        void put(String key, String value);
    }

    private static void putAll(JSONObject values, Put put) {
        // A missing settings table writes nothing.
        if (values == null) {
            return;
        }
        for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
            String key = keys.next();
            put.put(key, values.optString(key));
        }
    }

    private static List<String> strings(JSONArray array) throws Exception {
        List<String> out = new ArrayList<>();
        // A missing array gives an empty list, so callers can pass optJSONArray results directly.
        for (int i = 0; array != null && i < array.length(); i++) {
            out.add(array.getString(i));
        }
        return out;
    }
}
