package com.bravinor.shield.evidence;

import util.CellBaselineStore;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import o4.c_2;

import t3.h_2;

import u3.d_2;

import u4.b_2;

import v4.l_2;
import v4.m_2;
import v4.n_2;
import v4.t_2;
import v4.x_2;

/**
 * Holds one decoded snapshot. The first four properties are required, and the last five fall back
 * to false or null when absent.
 */
public final class GnssEvidenceSnapshot {
    public static final Companion Companion = new Companion();

    public final String state;
    public final int satellitesTracked;
    public final int satellitesUsed;
    public final float averageCnrDbHz;
    public final boolean carrierCollapseDetected;
    public final boolean selectiveJammingObserved;
    public final boolean agcAttenuationObserved;
    public final String activeThreatRegion;
    public final String threatRegionAttribution;

    /**
     * seen0 carries one bit per descriptor index: bit 0 is state and bit 8 is
     * threatRegionAttribution. With every property present it is 0x1FF (511); with only the
     * required ones it is 0xF (15).
     */
    public GnssEvidenceSnapshot(int seen0, String state, int satellitesTracked, int satellitesUsed, float averageCnrDbHz, boolean carrierCollapseDetected, boolean selectiveJammingObserved, boolean agcAttenuationObserved, String activeThreatRegion, String threatRegionAttribution) {
        // The first four properties are required
        if (15 != (seen0 & 0xF)) {
            c_2.B(seen0, 15, $serializer.INSTANCE.getDescriptor());
            // If the call above returns, throw null raises a NullPointerException, so no instance
            // is ever built with a required property missing.
            throw null;
        }
        this.state = state;
        this.satellitesTracked = satellitesTracked;
        this.satellitesUsed = satellitesUsed;
        this.averageCnrDbHz = averageCnrDbHz;
        // Absent optional properties get the same defaults that serialize leaves out. A snapshot
        // that was written and read back therefore compares equal to the source.
        if ((seen0 & 0x10) == 0) {
            this.carrierCollapseDetected = false;
        } else {
            this.carrierCollapseDetected = carrierCollapseDetected;
        }
        if ((seen0 & 0x20) == 0) {
            this.selectiveJammingObserved = false;
        } else {
            this.selectiveJammingObserved = selectiveJammingObserved;
        }
        if ((seen0 & 0x40) == 0) {
            this.agcAttenuationObserved = false;
        } else {
            this.agcAttenuationObserved = agcAttenuationObserved;
        }
        if ((seen0 & 0x80) == 0) {
            this.activeThreatRegion = null;
        } else {
            this.activeThreatRegion = activeThreatRegion;
        }
        if ((seen0 & 0x100) == 0) {
            this.threatRegionAttribution = null;
        } else {
            this.threatRegionAttribution = threatRegionAttribution;
        }
    }

    /**
     * This compares exactly the fields that hashCode mixes in, so equal snapshots always hash
     * alike. Keep the two methods in step when adding a property.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GnssEvidenceSnapshot)) return false;
        GnssEvidenceSnapshot that = (GnssEvidenceSnapshot) other;
        if (!d_2.M(this.state, that.state)) return false;
        if (this.satellitesTracked != that.satellitesTracked) return false;
        if (this.satellitesUsed != that.satellitesUsed) return false;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        // This keeps equals reflexive for a NaN average.
        if (Float.compare(this.averageCnrDbHz, that.averageCnrDbHz) != 0) return false;
        if (this.carrierCollapseDetected != that.carrierCollapseDetected) return false;
        if (this.selectiveJammingObserved != that.selectiveJammingObserved) return false;
        if (this.agcAttenuationObserved != that.agcAttenuationObserved) return false;
        if (!d_2.M(this.activeThreatRegion, that.activeThreatRegion)) return false;
        if (!d_2.M(this.threatRegionAttribution, that.threatRegionAttribution)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // state is dereferenced with no null check, unlike the two region fields below.
        int result = this.state.hashCode() * 31;
        result = CellBaselineStore.mixIntHash(this.satellitesTracked, result, 31);
        result = CellBaselineStore.mixIntHash(this.satellitesUsed, result, 31);
        result = CellBaselineStore.mixFloatHash(this.averageCnrDbHz, result, 31);
        result = CellBaselineStore.mixBooleanHash(this.carrierCollapseDetected, result, 31);
        result = CellBaselineStore.mixBooleanHash(this.selectiveJammingObserved, result, 31);
        result = CellBaselineStore.mixBooleanHash(this.agcAttenuationObserved, result, 31);
        // A null region contributes 0. The final term is not multiplied by 31, so it is the last
        // step of the chain.
        result = (result + (this.activeThreatRegion == null ? 0 : this.activeThreatRegion.hashCode())) * 31;
        result = result + (this.threatRegionAttribution == null ? 0 : this.threatRegionAttribution.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GnssEvidenceSnapshot(state=");
        sb.append(this.state);
        sb.append(", satellitesTracked=");
        sb.append(this.satellitesTracked);
        sb.append(", satellitesUsed=");
        sb.append(this.satellitesUsed);
        sb.append(", averageCnrDbHz=");
        sb.append(this.averageCnrDbHz);
        sb.append(", carrierCollapseDetected=");
        sb.append(this.carrierCollapseDetected);
        sb.append(", selectiveJammingObserved=");
        sb.append(this.selectiveJammingObserved);
        sb.append(", agcAttenuationObserved=");
        sb.append(this.agcAttenuationObserved);
        sb.append(", activeThreatRegion=");
        sb.append(this.activeThreatRegion);
        sb.append(", threatRegionAttribution=");
        return CellBaselineStore.appendAndBuild(sb, this.threatRegionAttribution, ")");
    }

    public static final class $serializer implements m_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final int $stable = 0;

        @Override
        public GnssEvidenceSnapshot deserialize(Decoder decoder) {
            d_2.Y(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            u4.a_2 input = decoder.a(descriptor2);
            input.i();
            int index;
            int seen0;
            String state;
            int satellitesTracked;
            int satellitesUsed;
            boolean carrierCollapseDetected;
            boolean selectiveJammingObserved;
            boolean agcAttenuationObserved;
            float averageCnrDbHz;
            String threatRegionAttribution;
            String activeThreatRegion;
            boolean reading;
            seen0 = 0;
            state = null;
            satellitesTracked = 0;
            satellitesUsed = 0;
            carrierCollapseDetected = false;
            selectiveJammingObserved = false;
            agcAttenuationObserved = false;
            averageCnrDbHz = 0.0f;
            threatRegionAttribution = null;
            activeThreatRegion = null;
            reading = true;
            while (reading) {
                index = input.h(descriptor2);
                switch (index) {
                    // -1 ends the property stream. Any index outside 0..8 ends decoding with an
                    // exception instead of being skipped.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        state = input.r(descriptor2, 0);
                        seen0 |= 1;
                        break;
                    case 1:
                        satellitesTracked = input.t(descriptor2, 1);
                        seen0 |= 2;
                        break;
                    case 2:
                        satellitesUsed = input.t(descriptor2, 2);
                        seen0 |= 4;
                        break;
                    case 3:
                        averageCnrDbHz = input.u(descriptor2, 3);
                        seen0 |= 8;
                        break;
                    case 4:
                        carrierCollapseDetected = input.g(descriptor2, 4);
                        seen0 |= 16;
                        break;
                    case 5:
                        selectiveJammingObserved = input.g(descriptor2, 5);
                        seen0 |= 32;
                        break;
                    case 6:
                        agcAttenuationObserved = input.g(descriptor2, 6);
                        seen0 |= 64;
                        break;
                    case 7:
                        activeThreatRegion = (String) input.d(descriptor2, 7, x_2.a, activeThreatRegion);
                        seen0 |= 128;
                        break;
                    case 8:
                        threatRegionAttribution = (String) input.d(descriptor2, 8, x_2.a, threatRegionAttribution);
                        seen0 |= 256;
                        break;
                    default:
                        throw new s4.d_2(index);
                }
            }
            // The structure is closed before the instance is built. This happens even when later
            // validation in the constructor rejects the data.
            input.b(descriptor2);
            GnssEvidenceSnapshot inst = new GnssEvidenceSnapshot(seen0, state, satellitesTracked, satellitesUsed, averageCnrDbHz, carrierCollapseDetected, selectiveJammingObserved, agcAttenuationObserved, activeThreatRegion, threatRegionAttribution);
            return inst;
        }

        private $serializer() {
            super();
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = new KSerializer[9];
            x_2 stringSerializer = x_2.a;
            kSerializerArr[0] = stringSerializer;
            kSerializerArr[1] = n_2.a;
            kSerializerArr[2] = n_2.a;
            kSerializerArr[3] = l_2.a;
            v4.d_2 booleanSerializer = v4.d_2.a;
            kSerializerArr[4] = booleanSerializer;
            kSerializerArr[5] = booleanSerializer;
            kSerializerArr[6] = booleanSerializer;
            kSerializerArr[7] = c_2.n(stringSerializer);
            kSerializerArr[8] = c_2.n(stringSerializer);
            return kSerializerArr;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return t_2.b;
        }

        /**
         * The first four properties are always written. Omitting any of them would produce output
         * that deserialize rejects.
         */
        public void serialize(Encoder encoder, GnssEvidenceSnapshot value) {
            d_2.Y(encoder, "encoder");
            d_2.Y(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            b_2 output = encoder.a(descriptor2);
            h_2 structureEncoder = (h_2) output;
            structureEncoder.M0(descriptor2, 0, value.state);
            structureEncoder.J0(1, value.satellitesTracked, descriptor2);
            structureEncoder.J0(2, value.satellitesUsed, descriptor2);
            structureEncoder.I0(descriptor2, 3);
            structureEncoder.f(value.averageCnrDbHz);
            // Optional properties are written only when they differ from their defaults or defaults are forced
            if (structureEncoder.k(descriptor2) || value.carrierCollapseDetected) {
                structureEncoder.H0(descriptor2, 4, value.carrierCollapseDetected);
            }
            if (structureEncoder.k(descriptor2) || value.selectiveJammingObserved) {
                structureEncoder.H0(descriptor2, 5, value.selectiveJammingObserved);
            }
            if (structureEncoder.k(descriptor2) || value.agcAttenuationObserved) {
                structureEncoder.H0(descriptor2, 6, value.agcAttenuationObserved);
            }
            // A null region is omitted unless the check above says otherwise. On reading, its
            // absence yields null again.
            if (structureEncoder.k(descriptor2) || value.activeThreatRegion != null) {
                structureEncoder.m(descriptor2, 7, x_2.a, value.activeThreatRegion);
            }
            if (structureEncoder.k(descriptor2) || value.threatRegionAttribution != null) {
                structureEncoder.m(descriptor2, 8, x_2.a, value.threatRegionAttribution);
            }
            output.b(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (GnssEvidenceSnapshot) value);
        }

        static {
            // Element names and their order fix the indices 0..8 used by the switch, the seen0
            // bits, childSerializers and serialize. Reordering or renaming here changes the stored
            // form.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravinor.shield.evidence.GnssEvidenceSnapshot", INSTANCE, 9);
            serialDescriptor.l("state", false);
            serialDescriptor.l("satellitesTracked", false);
            serialDescriptor.l("satellitesUsed", false);
            serialDescriptor.l("averageCnrDbHz", false);
            // true marks the element optional. Indices 4 to 8 are the ones the constructor
            // defaults when their bits are clear.
            serialDescriptor.l("carrierCollapseDetected", true);
            serialDescriptor.l("selectiveJammingObserved", true);
            serialDescriptor.l("agcAttenuationObserved", true);
            serialDescriptor.l("activeThreatRegion", true);
            serialDescriptor.l("threatRegionAttribution", true);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        /**
         * Always returns the same serializer instance.
         */
        public final KSerializer serializer() {
            return GnssEvidenceSnapshot.$serializer.INSTANCE;
        }
    }
}
