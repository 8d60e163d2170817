/*
 * Plain JUnit without Robolectric: each evidence and governance record is encoded with the default
 * Json settings, decoded back and compared with the original. The values include null fields, so
 * the round trip covers absent optional data. The test ends by decoding a seal that lacks a
 * required field and checking which field the exception names.
 */
package com.bravinor.shield.evidence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.bravinor.shield.governance.GovernedInteractionGuard;
import com.bravinor.shield.governance.GovernanceEvaluation;
import com.bravinor.shield.governance.InteractionEvent;
import java.util.Arrays;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import org.junit.Test;

public class EvidenceRecordsTest {
    /**
     * Equality after the round trip rests on the record types' equals, so each field must survive
     * encoding and decoding unchanged.
     */
    private static <T> void roundTrip(KSerializer<T> serializer, T value) {
        assertEquals(value, Json.Default.decodeFromString(serializer, Json.Default.encodeToString(serializer, value)));
    }

    @Test
    public void recordsRoundTripAndRequireTheirFields() {
        DeviceEnvironmentEvidence device = new DeviceEnvironmentEvidence(63, "Acme", "A1", "15", "2026-11-01", true, false);
        // Several optional fields are null, so the round trip also checks that nulls come back as
        // nulls.
        BasebandEvidenceSnapshot baseband = new BasebandEvidenceSnapshot(0x4c9, "262", null, null, "1234", null, null,
                -95, true, false, 0, Arrays.asList("null cipher"));
        GnssEvidenceSnapshot gnss = new GnssEvidenceSnapshot(0x9f, "ACTIVE", 12, 9, 31.5f, true, false, false, "EU", null);
        AppGovernanceSnapshot apps = new AppGovernanceSnapshot(0x5f, 40, 35, 3, 1, 1, 0, 2, 0);
        SovereignCryptographicSeal seal = new SovereignCryptographicSeal(15, "SHA-256", "ab12", 512, "UNVERIFIED");
        // The dossier nests every other record, so its round trip checks them again inside one
        // document.
        StructuredEvidenceDossier dossier = new StructuredEvidenceDossier(0x7f1, "d-1", null, null, null,
                "2026-12-16T19:00:00Z", 1797447600000L, device, baseband, gnss, apps, seal);
        roundTrip(DeviceEnvironmentEvidence.Companion.serializer(), device);
        roundTrip(BasebandEvidenceSnapshot.Companion.serializer(), baseband);
        roundTrip(GnssEvidenceSnapshot.Companion.serializer(), gnss);
        roundTrip(AppGovernanceSnapshot.Companion.serializer(), apps);
        roundTrip(SovereignCryptographicSeal.Companion.serializer(), seal);
        roundTrip(StructuredEvidenceDossier.Companion.serializer(), dossier);
        roundTrip(InteractionEvent.Companion.serializer(), new InteractionEvent(
                0xdf, "e-1", GovernedInteractionGuard.InteractionType.PAYLOAD_TRANSFER, "com.example", "camera", "t",
                null, true, 1797447600000L));
        roundTrip(GovernanceEvaluation.Companion.serializer(), new GovernanceEvaluation(
                31, GovernedInteractionGuard.AuthorityVerdict.DENIED, false, 80, "no token", "verify the source"));

        // The JSON gives three fields and omits canonicalPayloadLength; the exact list asserted
        // below shows that this is the only required field left out.
        MissingFieldException missing = assertThrows(MissingFieldException.class, () -> Json.Default.decodeFromString(
                SovereignCryptographicSeal.Companion.serializer(), "{\"sealAlgorithm\":\"a\",\"evidenceDigestHex\":\"b\",\"verificationStatus\":\"c\"}"));
        assertEquals(List.of("canonicalPayloadLength"), missing.getMissingFields());
    }
}
