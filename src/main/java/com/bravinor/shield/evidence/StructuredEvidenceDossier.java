/*
 * Holds a dossier of device, baseband, GNSS and app-governance evidence with its seal as one
 * immutable value, and converts it to and from any kotlinx.serialization format. The nested
 * $serializer writes the eleven elements in descriptor order and rebuilds an instance by reading
 * elements in any order into locals while recording each one in a bitmask. It then hands that mask
 * to the deserialization constructor, which rejects a record missing any required element and
 * fills defaults for the four optional ones. The shared descriptor's element order fixes the
 * indices used by the decode switch, the mask bits, childSerializers and serialize, so all four
 * must change together.
 */
package com.bravinor.shield.evidence;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * Sovereign Digital Security Evidence Dossier (SDE Dossier).
 * Structured, serializable record of device, baseband, GNSS and app governance evidence
 * together with its cryptographic seal.
 */
public final class StructuredEvidenceDossier {

    /**
     * Entry point that formats use to find the serializer; it always returns the single
     * $serializer instance rather than building a new one.
     */
    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * When decoding a record without this element, a fresh random UUID is generated, so decoding
     * the same input twice gives dossiers with different ids that are not equal.
     */
    @NotNull
    public final String dossierId;

    /**
     * Falls back to the constructor's fixed schema string when the element is absent on decode.
     */
    @NotNull
    public final String schemaVersion;

    @NotNull
    public final String title;

    @NotNull
    public final String classification;

    /**
     * Required on decode and stored as given; nothing here checks that it agrees with
     * generatedAtEpochMs.
     */
    @NotNull
    public final String generatedAtIso;

    /**
     * Required element 5, a primitive long, so it has no null state and is compared with != in
     * equals.
     */
    public final long generatedAtEpochMs;

    @NotNull
    public final DeviceEnvironmentEvidence deviceEnvironment;

    @NotNull
    public final BasebandEvidenceSnapshot basebandTelemetry;

    @NotNull
    public final GnssEvidenceSnapshot gnssTelemetry;

    @NotNull
    public final AppGovernanceSnapshot appGovernanceTelemetry;

    @NotNull
    public final SovereignCryptographicSeal sovereignSeal;

    static {
        // A Json built with the default settings and dropped.
        JsonKt.Json(Json.Default, builder -> Unit.INSTANCE);
    }

    /**
     * Deserialization constructor. Bits of {@code seen} mark which elements were read;
     * elements 4 to 10 are required, elements 0 to 3 fall back to their defaults.
     */
    public StructuredEvidenceDossier(
            int seen,
            String dossierId,
            String schemaVersion,
            String title,
            String classification,
            String generatedAtIso,
            long generatedAtEpochMs,
            DeviceEnvironmentEvidence deviceEnvironment,
            BasebandEvidenceSnapshot basebandTelemetry,
            GnssEvidenceSnapshot gnssTelemetry,
            AppGovernanceSnapshot appGovernanceTelemetry,
            SovereignCryptographicSeal sovereignSeal
    ) {
        // The mask 0x7f0 (2032) covers bits 4 to 10, the required elements. For example seen =
        // 0x7f1 passes, while seen = 0x7e0 (generatedAtIso never read) masks to 0x7e0, which
        // differs from 0x7f0, so the missing-field exception is raised with the descriptor naming
        // the absent elements.
        if (2032 != (seen & 0x7f0)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 2032, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bits 0 to 3 match the elements registered as optional in the descriptor; a clear bit
        // means the element was absent and the default replaces the null local passed in by
        // deserialize.
        if ((seen & 1) == 0) {
            dossierId = UUID.randomUUID().toString();
        }
        // Assigned from the parameter, which the branch above may have replaced with a generated
        // UUID string.
        this.dossierId = dossierId;
        if ((seen & 2) == 0) {
            this.schemaVersion = "example.vault.sde.v1";
        } else {
            this.schemaVersion = schemaVersion;
        }
        if ((seen & 4) == 0) {
            this.title = "Sovereign Digital Security & Counter-Surveillance Incident Dossier";
        } else {
            this.title = title;
        }
        if ((seen & 8) == 0) {
            this.classification = "SOVEREIGN_GOVERNED_EVIDENCE";
        } else {
            this.classification = classification;
        }
        // The remaining elements are assigned without checks because the mask test above has
        // already thrown unless every one of them was decoded.
        this.generatedAtIso = generatedAtIso;
        this.generatedAtEpochMs = generatedAtEpochMs;
        this.deviceEnvironment = deviceEnvironment;
        this.basebandTelemetry = basebandTelemetry;
        this.gnssTelemetry = gnssTelemetry;
        this.appGovernanceTelemetry = appGovernanceTelemetry;
        this.sovereignSeal = sovereignSeal;
    }

    /**
     * Value equality over all eleven fields in declaration order, with nested evidence objects
     * compared through their own equals; a dossier with a different generated dossierId is never
     * equal even if every other field matches.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StructuredEvidenceDossier)) {
            return false;
        }
        StructuredEvidenceDossier other = (StructuredEvidenceDossier) o;
        if (!Intrinsics.areEqual(dossierId, other.dossierId)) {
            return false;
        }
        if (!Intrinsics.areEqual(schemaVersion, other.schemaVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(classification, other.classification)) {
            return false;
        }
        if (!Intrinsics.areEqual(generatedAtIso, other.generatedAtIso)) {
            return false;
        }
        if (generatedAtEpochMs != other.generatedAtEpochMs) {
            return false;
        }
        if (!Intrinsics.areEqual(deviceEnvironment, other.deviceEnvironment)) {
            return false;
        }
        if (!Intrinsics.areEqual(basebandTelemetry, other.basebandTelemetry)) {
            return false;
        }
        if (!Intrinsics.areEqual(gnssTelemetry, other.gnssTelemetry)) {
            return false;
        }
        if (!Intrinsics.areEqual(appGovernanceTelemetry, other.appGovernanceTelemetry)) {
            return false;
        }
        if (!Intrinsics.areEqual(sovereignSeal, other.sovereignSeal)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the same eleven fields as equals with the usual multiply-by-31 fold, so equal
     * dossiers hash alike; the long is folded with Long.hashCode.
     */
    @Override
    public final int hashCode() {
        int result = dossierId.hashCode();
        result = result * 31 + schemaVersion.hashCode();
        result = result * 31 + title.hashCode();
        result = result * 31 + classification.hashCode();
        result = result * 31 + generatedAtIso.hashCode();
        result = result * 31 + Long.hashCode(generatedAtEpochMs);
        result = result * 31 + deviceEnvironment.hashCode();
        result = result * 31 + basebandTelemetry.hashCode();
        result = result * 31 + gnssTelemetry.hashCode();
        result = result * 31 + appGovernanceTelemetry.hashCode();
        return result * 31 + sovereignSeal.hashCode();
    }

    @NotNull
    @Override
    public final String toString() {
        // Lists every field, nested evidence and the seal included, in declaration order.
        return "StructuredEvidenceDossier(dossierId=" + dossierId + ", schemaVersion=" + schemaVersion + ", title=" + title
                + ", classification=" + classification + ", generatedAtIso=" + generatedAtIso + ", generatedAtEpochMs=" + generatedAtEpochMs
                + ", deviceEnvironment=" + deviceEnvironment + ", basebandTelemetry=" + basebandTelemetry + ", gnssTelemetry=" + gnssTelemetry
                + ", appGovernanceTelemetry=" + appGovernanceTelemetry + ", sovereignSeal=" + sovereignSeal + ")";
    }

    public static final class Companion {
        @NotNull
        public final KSerializer<StructuredEvidenceDossier> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Singleton serializer for the dossier; its descriptor is built once in the static block and
     * shared by serialize, deserialize and getDescriptor.
     */
    public static final class $serializer implements GeneratedSerializer<StructuredEvidenceDossier> {
        public static final int $stable = 0;
        @NotNull public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {}

        @NotNull
        @Override
        public final KSerializer<?>[] childSerializers() {
            // Position i here must be the serializer for descriptor element i: five strings, one
            // long, then the nested evidence and seal serializers for elements 6 to 10.
            return new KSerializer[]{
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    LongSerializer.INSTANCE,
                    DeviceEnvironmentEvidence.$serializer.INSTANCE,
                    BasebandEvidenceSnapshot.$serializer.INSTANCE,
                    GnssEvidenceSnapshot.$serializer.INSTANCE,
                    AppGovernanceSnapshot.$serializer.INSTANCE,
                    SovereignCryptographicSeal.$serializer.INSTANCE
            };
        }

        @NotNull
        @Override
        public final StructuredEvidenceDossier deserialize(@NotNull Decoder decoder) {
            // Decodes into locals first because the fields are final and may arrive in any order;
            // the mask built here is what the constructor uses to choose defaults and detect
            // missing elements.
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            beginStructure.decodeSequentially();
            String dossierId = null;
            String schemaVersion = null;
            String title = null;
            String classification = null;
            String generatedAtIso = null;
            // Locals start as null or 0, which the constructor either replaces with a default
            // (elements 0 to 3) or rejects through the mask (elements 4 to 10).
            boolean reading = true;
            int seen = 0;
            long generatedAtEpochMs = 0;
            DeviceEnvironmentEvidence deviceEnvironmentEvidence = null;
            BasebandEvidenceSnapshot basebandEvidenceSnapshot = null;
            GnssEvidenceSnapshot gnssEvidenceSnapshot = null;
            AppGovernanceSnapshot appGovernanceSnapshot = null;
            SovereignCryptographicSeal sovereignCryptographicSeal = null;

            while (reading) {
                // Each call returns the next element's descriptor index, or -1 once the structure
                // has no more elements, which ends the loop.
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        dossierId = beginStructure.decodeStringElement(serialDescriptor, 0);
                        // Each case sets the bit 1 shifted left by the element index, so element 0
                        // sets 1, element 4 sets 16 and element 10 sets 1024.
                        seen |= 1;
                        break;
                    case 1:
                        schemaVersion = beginStructure.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        title = beginStructure.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        classification = beginStructure.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        generatedAtIso = beginStructure.decodeStringElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        generatedAtEpochMs = beginStructure.decodeLongElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        // The previously decoded value, null on first sight, is passed in so the
                        // format can merge it if the same element appears again.
                        deviceEnvironmentEvidence = (DeviceEnvironmentEvidence) beginStructure.decodeSerializableElement(serialDescriptor, 6, DeviceEnvironmentEvidence.$serializer.INSTANCE, deviceEnvironmentEvidence);
                        seen |= 64;
                        break;
                    case 7:
                        basebandEvidenceSnapshot = (BasebandEvidenceSnapshot) beginStructure.decodeSerializableElement(serialDescriptor, 7, BasebandEvidenceSnapshot.$serializer.INSTANCE, basebandEvidenceSnapshot);
                        seen |= 128;
                        break;
                    case 8:
                        gnssEvidenceSnapshot = (GnssEvidenceSnapshot) beginStructure.decodeSerializableElement(serialDescriptor, 8, GnssEvidenceSnapshot.$serializer.INSTANCE, gnssEvidenceSnapshot);
                        seen |= 256;
                        break;
                    case 9:
                        appGovernanceSnapshot = (AppGovernanceSnapshot) beginStructure.decodeSerializableElement(serialDescriptor, 9, AppGovernanceSnapshot.$serializer.INSTANCE, appGovernanceSnapshot);
                        seen |= 512;
                        break;
                    case 10:
                        sovereignCryptographicSeal = (SovereignCryptographicSeal) beginStructure.decodeSerializableElement(serialDescriptor, 10, SovereignCryptographicSeal.$serializer.INSTANCE, sovereignCryptographicSeal);
                        seen |= 1024;
                        break;
                    default:
                        // Any index outside 0 to 10 means the input carries an element this
                        // descriptor does not declare, and decoding stops with an exception.
                        throw new UnknownFieldException(index);
                }
            }
            // The structure must be closed before the instance is built, so the format can consume
            // its closing token or check for trailing content.
            beginStructure.endStructure(serialDescriptor);
            // Hands the raw mask to the deserialization constructor, which may throw for missing
            // required elements or fill defaults for optional ones.
            return new StructuredEvidenceDossier(seen, dossierId, schemaVersion, title, classification, generatedAtIso, generatedAtEpochMs, deviceEnvironmentEvidence, basebandEvidenceSnapshot, gnssEvidenceSnapshot, appGovernanceSnapshot, sovereignCryptographicSeal);
        }

        @NotNull
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes elements in index order through a composite encoder opened and closed around
         * them; the dossier itself is only read.
         */
        @Override
        public void serialize(@NotNull Encoder encoder, @NotNull StructuredEvidenceDossier structuredEvidenceDossier) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            StructuredEvidenceDossier.Companion companion = StructuredEvidenceDossier.Companion;

            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(structuredEvidenceDossier.dossierId, UUID.randomUUID().toString())) {
                beginStructure.encodeStringElement(serialDescriptor, 0, structuredEvidenceDossier.dossierId);
            }
            // Optional elements 1 to 3 are written only when the format asks for defaults or the
            // value differs from its default. For example, with defaults off, a schemaVersion
            // equal to the default string is omitted, and decoding then restores it through the
            // constructor's default branch.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(structuredEvidenceDossier.schemaVersion, "example.vault.sde.v1")) {
                beginStructure.encodeStringElement(serialDescriptor, 1, structuredEvidenceDossier.schemaVersion);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(structuredEvidenceDossier.title, "Sovereign Digital Security & Counter-Surveillance Incident Dossier")) {
                beginStructure.encodeStringElement(serialDescriptor, 2, structuredEvidenceDossier.title);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(structuredEvidenceDossier.classification, "SOVEREIGN_GOVERNED_EVIDENCE")) {
                beginStructure.encodeStringElement(serialDescriptor, 3, structuredEvidenceDossier.classification);
            }
            // Elements 4 to 10 are always written because the constructor rejects any input that
            // lacks one of them.
            beginStructure.encodeStringElement(serialDescriptor, 4, structuredEvidenceDossier.generatedAtIso);
            beginStructure.encodeLongElement(serialDescriptor, 5, structuredEvidenceDossier.generatedAtEpochMs);
            // Each nested value is written with its own generated serializer, the same one
            // childSerializers lists and deserialize reads with at that index.
            beginStructure.encodeSerializableElement(serialDescriptor, 6, DeviceEnvironmentEvidence.$serializer.INSTANCE, structuredEvidenceDossier.deviceEnvironment);
            beginStructure.encodeSerializableElement(serialDescriptor, 7, BasebandEvidenceSnapshot.$serializer.INSTANCE, structuredEvidenceDossier.basebandTelemetry);
            beginStructure.encodeSerializableElement(serialDescriptor, 8, GnssEvidenceSnapshot.$serializer.INSTANCE, structuredEvidenceDossier.gnssTelemetry);
            beginStructure.encodeSerializableElement(serialDescriptor, 9, AppGovernanceSnapshot.$serializer.INSTANCE, structuredEvidenceDossier.appGovernanceTelemetry);
            beginStructure.encodeSerializableElement(serialDescriptor, 10, SovereignCryptographicSeal.$serializer.INSTANCE, structuredEvidenceDossier.sovereignSeal);
            // Closing the structure lets the format emit its terminator; leaving it out would
            // leave the output unfinished.
            beginStructure.endStructure(serialDescriptor);
        }

        @NotNull
        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The dossier has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // The serial name and the element count of 11 must match the number of addElement
            // calls below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravinor.shield.evidence.StructuredEvidenceDossier", INSTANCE, 11);
            // The true flag marks the first four elements as optional, matching the default
            // branches for bits 0 to 3 in the constructor.
            pluginGeneratedSerialDescriptor.addElement("dossierId", true);
            pluginGeneratedSerialDescriptor.addElement("schemaVersion", true);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("classification", true);
            // From here on the false flag marks elements 4 to 10 as required, the same set covered
            // by the 0x7f0 mask in the constructor.
            pluginGeneratedSerialDescriptor.addElement("generatedAtIso", false);
            pluginGeneratedSerialDescriptor.addElement("generatedAtEpochMs", false);
            pluginGeneratedSerialDescriptor.addElement("deviceEnvironment", false);
            pluginGeneratedSerialDescriptor.addElement("basebandTelemetry", false);
            pluginGeneratedSerialDescriptor.addElement("gnssTelemetry", false);
            pluginGeneratedSerialDescriptor.addElement("appGovernanceTelemetry", false);
            pluginGeneratedSerialDescriptor.addElement("sovereignSeal", false);
            // Assigned last so every element is registered before the descriptor is published to
            // getDescriptor.
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }
}
