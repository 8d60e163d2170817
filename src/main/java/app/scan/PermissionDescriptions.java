/*
 * Supplies a fixed lookup from Android permission name strings to short phrases saying what each
 * permission lets an app do. It has only a static map and, being abstract, is never instantiated.
 */
package app.scan;

import android.Manifest;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Plain-English description of each sensitive permission, keyed by permission name. */
public abstract class PermissionDescriptions {
    /**
     * Built once at class load from thirteen Manifest.permission keys, each phrase a verb phrase
     * such as "read your contacts". A permission not listed here gives null from get, so callers
     * must handle absent entries.
     */
    public static final Map<String, String> PERMISSION_DESCRIPTIONS = MapsKt.mapOf(
            new Pair(Manifest.permission.READ_SMS, "read your text messages"),
            new Pair(Manifest.permission.RECEIVE_SMS, "receive your text messages"),
            new Pair(Manifest.permission.SEND_SMS, "send texts as you"),
            new Pair(Manifest.permission.ACCESS_FINE_LOCATION, "track your precise location"),
            new Pair(Manifest.permission.ACCESS_COARSE_LOCATION, "track your approximate location"),
            new Pair(Manifest.permission.RECORD_AUDIO, "record from your microphone"),
            new Pair(Manifest.permission.CAMERA, "use your camera"),
            new Pair(Manifest.permission.READ_CONTACTS, "read your contacts"),
            new Pair(Manifest.permission.READ_CALL_LOG, "read who you call"),
            new Pair(Manifest.permission.READ_PHONE_STATE, "read your phone state"),
            new Pair(Manifest.permission.QUERY_ALL_PACKAGES, "see every app you have installed"),
            new Pair(Manifest.permission.SYSTEM_ALERT_WINDOW, "draw over other apps"),
            new Pair(Manifest.permission.REQUEST_INSTALL_PACKAGES, "install other apps")
    );
}
