/*
 * Holds what has been learned about one area: a string-keyed map of CellFingerprint values, an
 * observation count and a value named neighbourMeanX100, and lets kotlinx.serialization read and
 * write it. The nested $serializer writes the four fields in descriptor order. It skips any
 * optional field that still holds its default unless the format asks for defaults. On reading, it
 * records which fields arrived in a bit mask, and the five-argument constructor turns that mask
 * back into values or defaults. Companion.serializer() hands out the single $serializer instance,
 * which CellBaseline's serializer table uses for its area map values.
 */
package com.bravinor.shield.baseband;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.network.ui.DataClassSupport;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.collections.MapsKt;

import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/** The learned cells for one area, with the area's observation count. */
public final class AreaBaseline {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position; only slot 1, the cells map with string keys and CellFingerprint
     * values, holds a serializer. The string and int slots stay null because $serializer reads and
     * writes those fields with primitive element calls.
     */
    public static final KSerializer[] serializers;
    public final String areaKey;
    /**
     * Serialized as a LinkedHashMap through serializers[1]; an absent element decodes to an empty
     * map, and an empty map is left out on writing unless defaults are requested.
     */
    public final Map<String, CellFingerprint> cells;
    public final int observations;
    /**
     * Defaults to 0 when absent from input, and a 0 is left out on writing unless the format
     * encodes defaults.
     */
    public final int neighbourMeanX100;

    static {
        KSerializer[] kSerializers = new KSerializer[4];
        kSerializers[0] = null;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        kSerializers[1] = new LinkedHashMapSerializer(StringSerializer.INSTANCE, CellFingerprint.$serializer.INSTANCE);
        kSerializers[2] = null;
        kSerializers[3] = null;
        serializers = kSerializers;
    }

    public AreaBaseline(String areaKey, Map cells, int observations, int neighbourMeanX100) {
        // Only cells is null-checked; the map reference is kept as passed, not copied, so later
        // changes to a mutable map passed here show through cells.
        Intrinsics.checkNotNullParameter(cells, "cells");
        this.areaKey = areaKey;
        this.cells = cells;
        this.observations = observations;
        this.neighbourMeanX100 = neighbourMeanX100;
    }

    // Used by the generated serializer; bits of seen mark the fields present in the input.
    public AreaBaseline(int seen, String areaKey, Map cells, int observations, int neighbourMeanX100) {
        // areaKey is the only required element (bit 1). If it was not read, the helper throws a
        // missing-field error built from seen, the required mask 1 and the descriptor, and the
        // throw null ends the path so no final field needs assigning. Example: input with only
        // observations gives seen = 4, and 4 & 1 = 0, so decoding fails.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.areaKey = areaKey;
        // Each optional field falls back to the default that serialize omits. Example: seen = 5
        // (areaKey and observations) gives an empty cells map, the decoded observations and a
        // neighbourMeanX100 of 0.
        if ((seen & 2) == 0) {
            this.cells = MapsKt.emptyMap();
        } else {
            this.cells = cells;
        }
        if ((seen & 4) == 0) {
            this.observations = 0;
        } else {
            this.observations = observations;
        }
        if ((seen & 8) == 0) {
            this.neighbourMeanX100 = 0;
        } else {
            this.neighbourMeanX100 = neighbourMeanX100;
        }
    }

    /**
     * Compares all four fields, with areaKey and the maps compared by content through
     * Intrinsics.areEqual, so two baselines decoded from the same input are equal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AreaBaseline)) {
            return false;
        }
        AreaBaseline areaBaseline = (AreaBaseline) other;
        String otherKey = areaBaseline.areaKey;
        String ownKey = this.areaKey;
        return Intrinsics.areEqual(ownKey, otherKey) && Intrinsics.areEqual(this.cells, areaBaseline.cells) && this.observations == areaBaseline.observations && this.neighbourMeanX100 == areaBaseline.neighbourMeanX100;
    }

    /**
     * Combines the same four fields that equals compares, so equal baselines give equal hashes.
     */
    public final int hashCode() {
        int hash = areaKey.hashCode() * 31;
        return Integer.hashCode(this.neighbourMeanX100) + DataClassSupport.hashInt(this.observations, (this.cells.hashCode() + hash) * 31, 31);
    }

    public final String toString() {
        return "AreaBaseline(areaKey=" + areaKey + ", cells=" + cells + ", observations=" + observations + ", neighbourMeanX100=" + neighbourMeanX100 + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Element names and their order fix the indices used by serializers, deserialize and
            // serialize. areaKey is added as non-optional (false), which is why a missing areaKey
            // fails decoding while the other three may be absent.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravinor.shield.baseband.AreaBaseline", serializer, 4);
            pluginGeneratedSerialDescriptor.addElement("areaKey", false);
            pluginGeneratedSerialDescriptor.addElement("cells", true);
            pluginGeneratedSerialDescriptor.addElement("observations", true);
            pluginGeneratedSerialDescriptor.addElement("neighbourMeanX100", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] fieldSerializers = AreaBaseline.serializers;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Must follow descriptor order: slot 1 comes from the shared table, and the others use
            // the String and Int serializers directly.
            return new KSerializer[]{StringSerializer.INSTANCE, fieldSerializers[1], intSerializer, intSerializer};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public AreaBaseline deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] fieldSerializers = AreaBaseline.serializers;
            beginStructure.decodeSequentially();
            String areaKey = null;
            Map cells = null;
            int observations = 0;
            int neighbourMeanX100 = 0;
            // Bit i is set when element i is read: 1 for areaKey, 2 for cells, 4 for observations
            // and 8 for neighbourMeanX100.
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                switch (index) {
                    // -1 means the decoder has no more elements; any index above 3 cannot belong
                    // to this descriptor and is rejected with UnknownFieldException.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        areaKey = beginStructure.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        cells = (Map) beginStructure.decodeSerializableElement(serialDescriptor, 1, fieldSerializers[1], cells);
                        seen |= 2;
                        break;
                    case 2:
                        observations = beginStructure.decodeIntElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        neighbourMeanX100 = beginStructure.decodeIntElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The mask drives both the required-field check and the defaults, so the null and zero
            // starting values above never reach a field whose element was missing.
            return new AreaBaseline(seen, areaKey, cells, observations, neighbourMeanX100);
        }

        public void serialize(Encoder encoder, AreaBaseline areaBaseline) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(areaBaseline, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            CompositeEncoder lockState = beginStructure;
            // areaKey is always written because reading fails without it. Each later element is
            // written only when the format asks for defaults or the value differs from its
            // default, and the seen-mask constructor restores that default on reading.
            lockState.encodeStringElement(serialDescriptor, 0, areaBaseline.areaKey);
            if (lockState.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(areaBaseline.cells, MapsKt.emptyMap())) {
                lockState.encodeSerializableElement(serialDescriptor, 1, AreaBaseline.serializers[1], areaBaseline.cells);
            }
            if (lockState.shouldEncodeElementDefault(serialDescriptor, 2) || areaBaseline.observations != 0) {
                lockState.encodeIntElement(serialDescriptor, 2, areaBaseline.observations);
            }
            if (lockState.shouldEncodeElementDefault(serialDescriptor, 3) || areaBaseline.neighbourMeanX100 != 0) {
                lockState.encodeIntElement(serialDescriptor, 3, areaBaseline.neighbourMeanX100);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed one; a value of any other type
            // fails the cast with ClassCastException.
            serialize(encoder, (AreaBaseline) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the one shared serializer instance rather than creating a new one.
            return $serializer.INSTANCE;
        }

        public Companion() {
        }
    }
}
