package app.scan;

import android.Manifest;

import java.util.Map;

/** Plain-English description of each sensitive permission, keyed by permission name. */
public abstract class PermissionDescriptions {
    /**
     * Keys are full manifest permission strings; get returns null for any permission not listed
     * here.
     */
    public static final Map PERMISSION_DESCRIPTIONS = r3.x_2.F1(
            new q3.e_2(Manifest.permission.READ_SMS, "read your text messages"),
            new q3.e_2(Manifest.permission.RECEIVE_SMS, "receive your text messages"),
            new q3.e_2(Manifest.permission.SEND_SMS, "send texts as you"),
            new q3.e_2(Manifest.permission.ACCESS_FINE_LOCATION, "track your precise location"),
            new q3.e_2(Manifest.permission.ACCESS_COARSE_LOCATION, "track your approximate location"),
            new q3.e_2(Manifest.permission.RECORD_AUDIO, "record from your microphone"),
            new q3.e_2(Manifest.permission.CAMERA, "use your camera"),
            new q3.e_2(Manifest.permission.READ_CONTACTS, "read your contacts"),
            new q3.e_2(Manifest.permission.READ_CALL_LOG, "read who you call"),
            new q3.e_2(Manifest.permission.READ_PHONE_STATE, "read your phone state"),
            new q3.e_2(Manifest.permission.QUERY_ALL_PACKAGES, "see every app you have installed"),
            new q3.e_2(Manifest.permission.SYSTEM_ALERT_WINDOW, "draw over other apps"),
            new q3.e_2(Manifest.permission.REQUEST_INSTALL_PACKAGES, "install other apps")
    );
}
