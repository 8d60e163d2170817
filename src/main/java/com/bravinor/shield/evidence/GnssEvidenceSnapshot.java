/*
 * Holds one GNSS evidence reading and converts it to and from any kotlinx.serialization format.
 * The reading is a state string, tracked and used satellite counts, an average carrier-to-noise
 * value, three boolean observations and two nullable threat-region strings. The nested $serializer
 * decodes elements by index and records each one as a bit in a presence mask. It hands the values
 * and the mask to the mask-taking constructor, which rejects input lacking any of the first four
 * elements and fills defaults for the rest. Encoding always writes the four required elements, and
 * writes the five optional ones only when they differ from their defaults or the encoder asks for
 * defaults.
 */
package com.bravinor.shield.evidence;

import app.network.ui.DataClassSupport;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class GnssEvidenceSnapshot {
    /**
     * Static entry point whose serializer() returns the shared $serializer instance.
     */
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
     * Bit i of seen0 marks that element i was decoded, in parameter order. Example: seen0 = 0x8F
     * (bits 0x1 to 0x8 plus 0x80) keeps state through averageCnrDbHz and activeThreatRegion. It
     * stores false for all three booleans and null for threatRegionAttribution, whatever values
     * were passed for them.
     */
    public GnssEvidenceSnapshot(int seen0, String state, int satellitesTracked, int satellitesUsed, float averageCnrDbHz, boolean carrierCollapseDetected, boolean selectiveJammingObserved, boolean agcAttenuationObserved, String activeThreatRegion, String threatRegionAttribution) {
        // The first four properties are required
        if (15 != (seen0 & 0xF)) {
            // Example: seen0 = 0x0B lacks the 0x4 bit (satellitesUsed), so 0x0B & 0xF = 11 differs
            // from 15. The call then throws a missing-field exception built from the descriptor,
            // and the throw null after it is never reached.
            PluginExceptionsKt.throwMissingFieldException(seen0, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.state = state;
        this.satellitesTracked = satellitesTracked;
        this.satellitesUsed = satellitesUsed;
        this.averageCnrDbHz = averageCnrDbHz;
        // An unset optional bit means the element was absent, so the parameter is ignored and the
        // default is stored. 0x10, 0x20 and 0x40 are elements 4, 5 and 6.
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
        // Null is both the default here and the value serialize treats as absent, so an omitted
        // region comes back as null after a round trip.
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

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GnssEvidenceSnapshot)) return false;
        GnssEvidenceSnapshot that = (GnssEvidenceSnapshot) other;
        if (!Intrinsics.areEqual(this.state, that.state)) return false;
        if (this.satellitesTracked != that.satellitesTracked) return false;
        if (this.satellitesUsed != that.satellitesUsed) return false;
        // Float.compare, unlike ==, treats two NaN values as equal and tells 0.0f apart from
        // -0.0f.
        if (Float.compare(this.averageCnrDbHz, that.averageCnrDbHz) != 0) return false;
        if (this.carrierCollapseDetected != that.carrierCollapseDetected) return false;
        if (this.selectiveJammingObserved != that.selectiveJammingObserved) return false;
        if (this.agcAttenuationObserved != that.agcAttenuationObserved) return false;
        // Intrinsics.areEqual accepts null on either side, so two null region strings count as
        // equal.
        if (!Intrinsics.areEqual(this.activeThreatRegion, that.activeThreatRegion)) return false;
        if (!Intrinsics.areEqual(this.threatRegionAttribution, that.threatRegionAttribution)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // state is dereferenced directly, so hashing relies on it being non-null as the required
        // first element. The remaining properties are folded in with multiplier 31 in the same
        // order equals compares them.
        int result = this.state.hashCode() * 31;
        result = DataClassSupport.hashInt(this.satellitesTracked, result, 31);
        result = DataClassSupport.hashInt(this.satellitesUsed, result, 31);
        result = DataClassSupport.hashFloat(this.averageCnrDbHz, result, 31);
        result = DataClassSupport.hashBoolean(this.carrierCollapseDetected, result, 31);
        result = DataClassSupport.hashBoolean(this.selectiveJammingObserved, result, 31);
        result = DataClassSupport.hashBoolean(this.agcAttenuationObserved, result, 31);
        // A null region contributes 0, and the last term is added without a further
        // multiplication.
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
        return DataClassSupport.closeString(sb, this.threatRegionAttribution, ")");
    }

    /**
     * Singleton mapping this class to a structure of nine indexed elements. Indices 0-8 follow
     * field order and must agree across the descriptor, childSerializers, deserialize and
     * serialize.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final int $stable = 0;

        @Override
        public GnssEvidenceSnapshot deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            input.decodeSequentially();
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
            // Locals start at the same defaults the constructor applies, so an element that is
            // never decoded leaves its bit clear and its default in place.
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
                // decodeElementIndex returns the next present element's index, or -1 once the
                // structure ends, and each case sets bit 1 << index. A repeated index overwrites
                // the earlier value and leaves the mask unchanged.
                index = input.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        state = input.decodeStringElement(descriptor2, 0);
                        seen0 |= 1;
                        break;
                    case 1:
                        satellitesTracked = input.decodeIntElement(descriptor2, 1);
                        seen0 |= 2;
                        break;
                    case 2:
                        satellitesUsed = input.decodeIntElement(descriptor2, 2);
                        seen0 |= 4;
                        break;
                    case 3:
                        averageCnrDbHz = input.decodeFloatElement(descriptor2, 3);
                        seen0 |= 8;
                        break;
                    case 4:
                        carrierCollapseDetected = input.decodeBooleanElement(descriptor2, 4);
                        seen0 |= 16;
                        break;
                    case 5:
                        selectiveJammingObserved = input.decodeBooleanElement(descriptor2, 5);
                        seen0 |= 32;
                        break;
                    case 6:
                        agcAttenuationObserved = input.decodeBooleanElement(descriptor2, 6);
                        seen0 |= 64;
                        break;
                    case 7:
                        // The current value is passed in as the previous value. A decoded null
                        // still sets bit 0x80, so the constructor stores null rather than treating
                        // the element as absent.
                        activeThreatRegion = (String) input.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, activeThreatRegion);
                        seen0 |= 128;
                        break;
                    case 8:
                        threatRegionAttribution = (String) input.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, threatRegionAttribution);
                        seen0 |= 256;
                        break;
                    // An index outside 0-8 stops decoding with UnknownFieldException instead of
                    // skipping the element.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before construction, so a missing-field exception comes only
            // after the whole element has been read.
            input.endStructure(descriptor2);
            GnssEvidenceSnapshot inst = new GnssEvidenceSnapshot(seen0, state, satellitesTracked, satellitesUsed, averageCnrDbHz, carrierCollapseDetected, selectiveJammingObserved, agcAttenuationObserved, activeThreatRegion, threatRegionAttribution);
            return inst;
        }

        private $serializer() {
            super();
        }

        @Override
        public KSerializer[] childSerializers() {
            // Element serializers in index order; the descriptor takes its element types from this
            // array, so the order must match the addElement calls.
            KSerializer[] kSerializerArr = new KSerializer[9];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            kSerializerArr[0] = stringSerializer;
            kSerializerArr[1] = IntSerializer.INSTANCE;
            kSerializerArr[2] = IntSerializer.INSTANCE;
            kSerializerArr[3] = FloatSerializer.INSTANCE;
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            kSerializerArr[4] = booleanSerializer;
            kSerializerArr[5] = booleanSerializer;
            kSerializerArr[6] = booleanSerializer;
            // Elements 7 and 8 are wrapped as nullable so null region strings can be written and
            // read back.
            kSerializerArr[7] = BuiltinSerializersKt.getNullable(stringSerializer);
            kSerializerArr[8] = BuiltinSerializersKt.getNullable(stringSerializer);
            return kSerializerArr;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Elements 0-3 are always written, so every encoded snapshot carries the fields the
         * constructor requires.
         */
        public void serialize(Encoder encoder, GnssEvidenceSnapshot value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            CompositeEncoder structureEncoder = output;
            structureEncoder.encodeStringElement(descriptor2, 0, value.state);
            structureEncoder.encodeIntElement(descriptor2, 1, value.satellitesTracked);
            structureEncoder.encodeIntElement(descriptor2, 2, value.satellitesUsed);
            structureEncoder.encodeFloatElement(descriptor2, 3, value.averageCnrDbHz);
            // Optional properties are written only when they differ from their defaults or defaults are forced
            if (structureEncoder.shouldEncodeElementDefault(descriptor2, 4) || value.carrierCollapseDetected) {
                structureEncoder.encodeBooleanElement(descriptor2, 4, value.carrierCollapseDetected);
            }
            if (structureEncoder.shouldEncodeElementDefault(descriptor2, 5) || value.selectiveJammingObserved) {
                structureEncoder.encodeBooleanElement(descriptor2, 5, value.selectiveJammingObserved);
            }
            if (structureEncoder.shouldEncodeElementDefault(descriptor2, 6) || value.agcAttenuationObserved) {
                structureEncoder.encodeBooleanElement(descriptor2, 6, value.agcAttenuationObserved);
            }
            if (structureEncoder.shouldEncodeElementDefault(descriptor2, 7) || value.activeThreatRegion != null) {
                structureEncoder.encodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, value.activeThreatRegion);
            }
            if (structureEncoder.shouldEncodeElementDefault(descriptor2, 8) || value.threatRegionAttribution != null) {
                structureEncoder.encodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, value.threatRegionAttribution);
            }
            output.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped override from the serializer interface; a value of another type fails the
            // cast with ClassCastException.
            serialize(encoder, (GnssEvidenceSnapshot) value);
        }

        static {
            // The serial name is the full class name and 9 is the element count, one per mask bit
            // from 0x1 to 0x100.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravinor.shield.evidence.GnssEvidenceSnapshot", INSTANCE, 9);
            // The second argument marks optionality, and false for elements 0-3 matches the 0xF
            // mask check in the constructor. The names are the keys a format writes, so renaming
            // one changes the encoded form.
            serialDescriptor.addElement("state", false);
            serialDescriptor.addElement("satellitesTracked", false);
            serialDescriptor.addElement("satellitesUsed", false);
            serialDescriptor.addElement("averageCnrDbHz", false);
            // Optional from here on, matching the default branches in the constructor and the
            // conditional writes in serialize.
            serialDescriptor.addElement("carrierCollapseDetected", true);
            serialDescriptor.addElement("selectiveJammingObserved", true);
            serialDescriptor.addElement("agcAttenuationObserved", true);
            serialDescriptor.addElement("activeThreatRegion", true);
            serialDescriptor.addElement("threatRegionAttribution", true);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return GnssEvidenceSnapshot.$serializer.INSTANCE;
        }
    }
}
