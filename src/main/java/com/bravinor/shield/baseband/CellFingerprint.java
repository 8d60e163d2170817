/*
 * Records one observed cell: cellId and areaCode, an optional physicalCellId and channel, a
 * DataGeneration value, firstSeenMs and lastSeenMs, and an observation count. It supports
 * equality, hashing, a text form and kotlinx.serialization. cellId and areaCode are the only
 * required serial elements. The other six may be absent and then take null, DataGeneration.UNKNOWN
 * or zero through the seen-mask constructor. The $serializer writes those six only when they
 * differ from these defaults or the format requests defaults, so writing and then reading gives
 * back an equal value. AreaBaseline keeps these as the values of its cells map.
 */
package com.bravinor.shield.baseband;

import app.cellinfo.DataGeneration;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.network.ui.DataClassSupport;

import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class CellFingerprint {
    public static final Companion Companion = new Companion();
    /**
     * Slot 4 holds the enum serializer for generation, built from DataGeneration.values() under a
     * fixed serial name string. Every other slot is null because those elements use long, int or
     * nullable-int serializers directly.
     */
    public static final KSerializer[] serializers = {null, null, null, null,
            EnumsKt.createSimpleEnumSerializer("com.bravinor.shield.baseband.RadioGeneration", DataGeneration.values()), null, null, null};
    public final int areaCode;
    public final long cellId;
    /**
     * Nullable; null is the serial default, so a null is left out on writing unless defaults are
     * requested.
     */
    public final Integer channel;
    /**
     * Nullable with a null serial default, handled the same way as channel.
     */
    public final Integer physicalCellId;
    public final DataGeneration generation;
    public final long firstSeenMs;
    public final long lastSeenMs;
    public final int observations;

    /**
     * Parameter order (cellId, areaCode, physicalCellId, channel, ...) differs from the field
     * declaration order. Only generation is null-checked; physicalCellId and channel may be null.
     */
    public CellFingerprint(long cellId, int areaCode, Integer physicalCellId, Integer channel, DataGeneration generation, long firstSeenMs, long lastSeenMs, int observations) {
        Intrinsics.checkNotNullParameter(generation, "generation");
        this.cellId = cellId;
        this.areaCode = areaCode;
        this.physicalCellId = physicalCellId;
        this.channel = channel;
        this.generation = generation;
        this.firstSeenMs = firstSeenMs;
        this.lastSeenMs = lastSeenMs;
        this.observations = observations;
    }

    // Used by the generated serializer; bits of seen mark the fields present in the input.
    public CellFingerprint(int seen, long cellId, int areaCode, Integer physicalCellId, Integer channel, DataGeneration generation, long firstSeenMs, long lastSeenMs, int observations) {
        // Mask 3 covers cellId (bit 1) and areaCode (bit 2), and both must be present. Example:
        // seen = 1 gives 1 & 3 = 1, not 3, so the helper throws a missing-field error. seen = 147
        // (bits 1, 2, 16 and 128) passes, keeps the decoded generation and observations, and gives
        // the other optional fields their defaults.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.cellId = cellId;
        this.areaCode = areaCode;
        if ((seen & 4) == 0) {
            this.physicalCellId = null;
        } else {
            this.physicalCellId = physicalCellId;
        }
        if ((seen & 8) == 0) {
            this.channel = null;
        } else {
            this.channel = channel;
        }
        if ((seen & 16) == 0) {
            // An absent generation becomes DataGeneration.UNKNOWN, the same value serialize omits.
            this.generation = DataGeneration.UNKNOWN;
        } else {
            this.generation = generation;
        }
        if ((seen & 32) == 0) {
            // Missing timestamps and count fall back to 0, matching the zero values serialize
            // leaves out.
            this.firstSeenMs = 0L;
        } else {
            this.firstSeenMs = firstSeenMs;
        }
        if ((seen & 64) == 0) {
            this.lastSeenMs = 0L;
        } else {
            this.lastSeenMs = lastSeenMs;
        }
        if ((seen & 128) == 0) {
            this.observations = 0;
        } else {
            this.observations = observations;
        }
    }

    /**
     * Compares all eight fields; the boxed Integers go through Intrinsics.areEqual, so two nulls
     * are equal and a null never equals a number.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CellFingerprint)) {
            return false;
        }
        CellFingerprint cellFingerprint = (CellFingerprint) other;
        return this.cellId == cellFingerprint.cellId && this.areaCode == cellFingerprint.areaCode && Intrinsics.areEqual(this.physicalCellId, cellFingerprint.physicalCellId) && Intrinsics.areEqual(this.channel, cellFingerprint.channel) && this.generation == cellFingerprint.generation && this.firstSeenMs == cellFingerprint.firstSeenMs && this.lastSeenMs == cellFingerprint.lastSeenMs && this.observations == cellFingerprint.observations;
    }

    /**
     * Combines the same eight fields that equals uses; a null physicalCellId or channel
     * contributes 0, so neither is dereferenced when null.
     */
    public final int hashCode() {
        int hash = DataClassSupport.hashInt(this.areaCode, Long.hashCode(this.cellId) * 31, 31);
        Integer physicalCellId = this.physicalCellId;
        int withPhysicalCellId = (hash + (physicalCellId == null ? 0 : physicalCellId.hashCode())) * 31;
        Integer channel = this.channel;
        return Integer.hashCode(this.observations) + DataClassSupport.hashLong(this.lastSeenMs, DataClassSupport.hashLong(this.firstSeenMs, (this.generation.hashCode() + ((withPhysicalCellId + (channel != null ? channel.hashCode() : 0)) * 31)) * 31, 31), 31);
    }

    public final String toString() {
        return "CellFingerprint(cellId=" + this.cellId + ", areaCode=" + this.areaCode + ", physicalCellId=" + this.physicalCellId + ", channel=" + this.channel + ", generation=" + this.generation + ", firstSeenMs=" + this.firstSeenMs + ", lastSeenMs=" + this.lastSeenMs + ", observations=" + this.observations + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        public Companion() {
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Eight elements; cellId and areaCode are added as non-optional (false), and the
            // seen-mask constructor enforces this through its required mask 3.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravinor.shield.baseband.CellFingerprint", serializer, 8);
            pluginGeneratedSerialDescriptor.addElement("cellId", false);
            pluginGeneratedSerialDescriptor.addElement("areaCode", false);
            pluginGeneratedSerialDescriptor.addElement("physicalCellId", true);
            pluginGeneratedSerialDescriptor.addElement("channel", true);
            pluginGeneratedSerialDescriptor.addElement("generation", true);
            pluginGeneratedSerialDescriptor.addElement("firstSeenMs", true);
            pluginGeneratedSerialDescriptor.addElement("lastSeenMs", true);
            pluginGeneratedSerialDescriptor.addElement("observations", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

private $serializer() {
}

@Override
public final KSerializer[] childSerializers() {
    KSerializer[] fieldSerializers = CellFingerprint.serializers;
    LongSerializer longSerializer = LongSerializer.INSTANCE;
    IntSerializer intSerializer = IntSerializer.INSTANCE;
    // Must follow descriptor order: long, int, two nullable ints, the enum serializer from slot 4,
    // two longs and an int.
    return new KSerializer[]{longSerializer, intSerializer, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), fieldSerializers[4], longSerializer, longSerializer, intSerializer};
}

@Override
public final SerialDescriptor getDescriptor() {
    return descriptor;
}

@Override
public final KSerializer[] typeParametersSerializers() {
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
}

@Override
public final CellFingerprint deserialize(Decoder decoder) {
    Intrinsics.checkNotNullParameter(decoder, "decoder");
    SerialDescriptor serialDescriptor = descriptor;
    CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
    KSerializer[] fieldSerializers = CellFingerprint.serializers;
    beginStructure.decodeSequentially();
    Integer physicalCellId = null;
    Integer channel = null;
    DataGeneration generation = null;
    long firstSeenMs = 0;
    long lastSeenMs = 0;
    long cellId = 0;
    int areaCode = 0;
    int observations = 0;
    // Bits 1 through 128 stand for element indices 0 through 7, one bit per element.
    int seen = 0;
    boolean reading = true;
    while (reading) {
        int index = beginStructure.decodeElementIndex(serialDescriptor);
        switch (index) {
            // -1 ends the loop; an index outside 0 to 7 is rejected with UnknownFieldException.
            case -1:
                reading = false;
                break;
            case 0:
                cellId = beginStructure.decodeLongElement(serialDescriptor, 0);
                seen |= 1;
                break;
            case 1:
                areaCode = beginStructure.decodeIntElement(serialDescriptor, 1);
                seen |= 2;
                break;
            case 2:
                // An explicit null in the input still sets bit 4 and yields null, the same result
                // as an absent element.
                physicalCellId = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, physicalCellId);
                seen |= 4;
                break;
            case 3:
                channel = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, channel);
                seen |= 8;
                break;
            case 4:
                // The enum serializer from slot 4 maps the serial form back to a DataGeneration
                // constant.
                generation = (DataGeneration) beginStructure.decodeSerializableElement(serialDescriptor, 4, fieldSerializers[4], generation);
                seen |= 16;
                break;
            case 5:
                firstSeenMs = beginStructure.decodeLongElement(serialDescriptor, 5);
                seen |= 32;
                break;
            case 6:
                lastSeenMs = beginStructure.decodeLongElement(serialDescriptor, 6);
                seen |= 64;
                break;
            case 7:
                observations = beginStructure.decodeIntElement(serialDescriptor, 7);
                seen |= 128;
                break;
            default:
                throw new UnknownFieldException(index);
        }
    }
    beginStructure.endStructure(serialDescriptor);
    // The mask decides the required-field check and the defaults, so the zero and null starting
    // values above are never trusted for elements that were missing.
    return new CellFingerprint(seen, cellId, areaCode, physicalCellId, channel, generation, firstSeenMs, lastSeenMs, observations);
}

public final void serialize(Encoder encoder, CellFingerprint cellFingerprint) {
    Intrinsics.checkNotNullParameter(encoder, "encoder");
    Intrinsics.checkNotNullParameter(cellFingerprint, "value");
    SerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
    CompositeEncoder lockState = beginStructure;
    long cellId = cellFingerprint.cellId;
    // cellId and areaCode are always written because reading fails without them.
    lockState.encodeLongElement(serialDescriptor, 0, cellId);
    lockState.encodeIntElement(serialDescriptor, 1, cellFingerprint.areaCode);
    // Null is the default here, so a null value is skipped unless the format encodes defaults,
    // while a non-null value is always written.
    if (lockState.shouldEncodeElementDefault(serialDescriptor, 2) || cellFingerprint.physicalCellId != null) {
        lockState.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, cellFingerprint.physicalCellId);
    }
    if (lockState.shouldEncodeElementDefault(serialDescriptor, 3) || cellFingerprint.channel != null) {
        lockState.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, cellFingerprint.channel);
    }
    // generation is skipped when UNKNOWN, and the seen-mask constructor restores UNKNOWN on
    // reading.
    if (lockState.shouldEncodeElementDefault(serialDescriptor, 4) || cellFingerprint.generation != DataGeneration.UNKNOWN) {
        lockState.encodeSerializableElement(serialDescriptor, 4, CellFingerprint.serializers[4], cellFingerprint.generation);
    }
    // A zero timestamp or count is treated as a default and left out, reading back as 0.
    if (lockState.shouldEncodeElementDefault(serialDescriptor, 5) || cellFingerprint.firstSeenMs != 0) {
        lockState.encodeLongElement(serialDescriptor, 5, cellFingerprint.firstSeenMs);
    }
    if (lockState.shouldEncodeElementDefault(serialDescriptor, 6) || cellFingerprint.lastSeenMs != 0) {
        lockState.encodeLongElement(serialDescriptor, 6, cellFingerprint.lastSeenMs);
    }
    if (lockState.shouldEncodeElementDefault(serialDescriptor, 7) || cellFingerprint.observations != 0) {
        lockState.encodeIntElement(serialDescriptor, 7, cellFingerprint.observations);
    }
    beginStructure.endStructure(serialDescriptor);
}

@Override
public final void serialize(Encoder encoder, Object value) {
    // Bridges the untyped interface method to the typed one; a value of any other type fails the
    // cast with ClassCastException.
    serialize(encoder, (CellFingerprint) value);
}
}
}
