/*
 * Abstract holder, never instantiated directly, of the explanatory texts: what the analyzer can
 * detect, what it cannot, and the caveats attached to results. All three lists are built once in
 * the static initializer and read directly as fields. BasebandVerdict's mask constructor takes
 * limitations from here.
 */
package app.cellinfo;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class DetectionCatalog {
    /**
     * Seven Capability entries, each a detectable pattern paired with the radio data it rests on.
     */
    public static final List capabilities;
    /**
     * Four plain strings of caveats. Verdicts from the mask constructor hold this very list, not a
     * copy.
     */
    public static final List limitations;
    /**
     * Seven Capability entries whose basis explains why the item is out of reach; it reuses the
     * same type as capabilities.
     */
    public static final List undetectable;

    static {
        // Entries cover generation drops to 2G or 3G, a 2G attach on an operator never seen on 2G,
        // and a new cell in a well-learned area. They also cover serving-cell churn or a large
        // signal jump while stationary, and a known cell ID returning with a different PCI. List
        // order is the order callers get.
        List mutableListOf = CollectionsKt.listOf(new Capability[]{new Capability("A live drop to 2G", "We watch the serving cell's generation change (CellInfo + getDataNetworkType). Seeing 4G/5G fall to 2G is the classic way a fake tower forces a phone onto a network with no mutual authentication."), new Capability("2G where your network never uses 2G", "Shield learns which generations your operator has actually served you. Attaching to 2G on an operator we have only ever seen on 4G/5G is anomalous."), new Capability("A tower that has never been here before", "We keep a local baseline of cell IDs per network area (MCC/MNC/TAC). A brand-new serving cell in an area you know well is worth flagging \u2014 once that area is well-learned, and never on the first visit."), new Capability("Towers changing while you stand still", "Cell churn is normal when moving. Repeated serving-cell changes while the accelerometer says you are stationary is not."), new Capability("A tower that suddenly gets far louder", "Catchers typically out-shout the real network to pull handsets in. A large signal jump while stationary is a supporting signal."), new Capability("The same tower ID reporting a different PCI", "A cell's physical-layer ID should be stable. If a tower ID we know comes back with a different one, something may be reusing a real tower's identity. We compare within one network area only \u2014 a cell ID resurfacing in a DIFFERENT area is not something we check."), new Capability("An unexpected drop to 3G", "Weaker evidence than a 2G drop \u2014 3G does authenticate the network \u2014 but many operators have switched 3G off entirely, so an unexpected 3G attach on a network that normally serves you 4G/5G is worth telling you about.")});
        // undetectable and limitations are assigned after this. No list in this block reads
        // another, so the assignment order carries no dependency.
        capabilities = mutableListOf;
        // What Shield cannot detect.
        undetectable = CollectionsKt.listOf(new Capability[]{new Capability("Whether your call/SMS encryption was switched off", "The A5/0 'null cipher' flag lives in the baseband. Android 16 can post a system warning where the handset modem supports it, but Android exposes no public app event stream for Shield to read. On the measured Pixel 8a build, the modem returned REQUEST_NOT_SUPPORTED. Follow any Android system warning directly."), new Capability("Silent / Type-0 'ping' SMS used to locate you", "Silent SMS is consumed by the modem and telephony framework and is never delivered to an app. Detecting it needs privileged or root-level access to radio logs."), new Capability("Paging messages and identity (IMSI) requests", "Paging and the identity-request procedure are baseband-level. Android 16 can warn about identifier disclosure on supported modems, but Shield cannot read that system event. Direct modem diagnostics require privileged or root access, which Shield does not request."), new Capability("Your own IMSI/IMEI, or anyone else's identifiers", "Android 10+ restricts IMEI/IMSI to privileged apps (READ_PRIVILEGED_PHONE_STATE). Shield never asks for them and never handles other people's identifiers \u2014 that is what an IMSI-catcher does, and it is an explicit non-goal."), new Capability("Baseband firmware compromise", "The modem is a separate processor with its own firmware. Nothing in the Android application layer can attest to it."), new Capability("A catcher that behaves exactly like a real tower", "A modern catcher that does not downgrade you, uses plausible identities and does not out-shout the network leaves no trace in any API we can read. Silence from Shield is not proof of safety."), new Capability("Anything at all while the screen is off and Shield is not running", "Android 10+ withholds cell info from background apps. Shield only sees the radio while its foreground-service monitor is running, and it is blind before you start it.")});
        // The caveats say the checks are heuristics, that normal networks trigger them too, that
        // the strongest signs are invisible to ordinary apps, and that a Normal verdict is no
        // guarantee.
        limitations = CollectionsKt.listOf(new String[]{"These are anomaly heuristics, not proof. Shield cannot confirm an IMSI-catcher.", "Legitimate networks cause every one of these patterns sometimes \u2014 rural 2G fallback, network maintenance, a new mast, a lift or basement.", "Shield cannot see call encryption, silent SMS or paging: the strongest tells are invisible to any unprivileged Android app. A Normal verdict is not a safety guarantee.", "If your safety depends on the answer, act on your own judgement and tradecraft, not on this screen alone."});
    }
}
