/*
 * Holds one immutable cell observation: a required radio generation plus optional operator codes,
 * area, cell and channel identifiers, signal level, registration flag and age. locationKey and
 * operatorKey join the code fields into dash-separated keys, or return null when a part is
 * missing. The nested $serializer writes the fields to a kotlinx.serialization encoder and reads
 * them back. While reading it builds a bit mask of which elements appeared and passes it to the
 * mask-taking constructor, which requires generation and sets each absent optional field to null
 * or false. Companion.serializer hands out the single $serializer instance.
 */
package com.bravinor.shield.baseband;

import app.cellinfo.DataGeneration;

import kotlin.jvm.internal.Intrinsics;

import app.network.ui.DataClassSupport;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


public final class CellObservation {
    public static final Companion Companion = new Companion();
    /**
     * Slot 0 holds the enum serializer for generation under the serial name
     * "com.bravinor.shield.baseband.RadioGeneration", so stored data depends on that string rather
     * than on the Java enum's name. The other slots stay null because childSerializers and the
     * element calls name their serializers directly.
     */
    public static final KSerializer[] serializers = {EnumsKt.createSimpleEnumSerializer("com.bravinor.shield.baseband.RadioGeneration", DataGeneration.values()), null, null, null, null, null, null, null, null, null};
    /**
     * Each identifier and measurement field is a boxed type, so null can stand for "not known".
     * Only registered is a primitive, and it falls back to false.
     */
    public final Integer channel;
    public final DataGeneration generation;
    public final Long ageMs;
    public final Integer areaCode;
    public final Long cellId;
    public final Integer dbm;
    public final String mcc;
    public final String mnc;
    public final Integer physicalCellId;
    public final boolean registered;

    /**
     * Stores the arguments as given, with no null checks, including on generation. The serializer
     * path requires generation, but this constructor does not.
     */
    public CellObservation(DataGeneration generation, String mcc, String mnc, Integer areaCode, Long cellId, Integer physicalCellId, Integer channel, Integer dbm, boolean registered, Long ageMs) {
        this.generation = generation;
        this.mcc = mcc;
        this.mnc = mnc;
        this.areaCode = areaCode;
        this.cellId = cellId;
        this.physicalCellId = physicalCellId;
        this.channel = channel;
        this.dbm = dbm;
        this.registered = registered;
        this.ageMs = ageMs;
    }

    // Used by the serializer: each bit of seenMask marks a property that was present in the input.
    public CellObservation(int seenMask, DataGeneration generation, String mcc, String mnc, Integer areaCode, Long cellId, Integer physicalCellId, Integer channel, Integer dbm, boolean registered, Long ageMs) {
        // Generation, bit 1, is the only required element, so 1 is passed as the required mask and
        // the helper throws a missing-field error tied to the descriptor. The throw null after it
        // ends the branch, so the compiler sees that it never falls through to the field
        // assignments.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.generation = generation;
        // The optional bits follow descriptor index order: mcc 2, mnc 4, areaCode 8, cellId 16,
        // physicalCellId 32, channel 64, dbm 128, registered 256 and ageMs 512. For example, mask
        // 259 (1 + 2 + 256) keeps generation, mcc and registered and sets the other seven fields
        // to their null or false defaults.
        if ((seenMask & 2) == 0) {
            this.mcc = null;
        } else {
            this.mcc = mcc;
        }
        if ((seenMask & 4) == 0) {
            this.mnc = null;
        } else {
            this.mnc = mnc;
        }
        if ((seenMask & 8) == 0) {
            this.areaCode = null;
        } else {
            this.areaCode = areaCode;
        }
        if ((seenMask & 16) == 0) {
            this.cellId = null;
        } else {
            this.cellId = cellId;
        }
        if ((seenMask & 32) == 0) {
            this.physicalCellId = null;
        } else {
            this.physicalCellId = physicalCellId;
        }
        if ((seenMask & 64) == 0) {
            this.channel = null;
        } else {
            this.channel = channel;
        }
        if ((seenMask & 128) == 0) {
            this.dbm = null;
        } else {
            this.dbm = dbm;
        }
        // registered falls back to false, which is the same value serialize leaves out, so an
        // omitted flag survives a round trip unchanged.
        if ((seenMask & 256) == 0) {
            this.registered = false;
        } else {
            this.registered = registered;
        }
        if ((seenMask & 512) == 0) {
            this.ageMs = null;
        } else {
            this.ageMs = ageMs;
        }
    }

    /**
     * Returns mcc-mnc-areaCode; for example, mcc "310", mnc "260" and areaCode 1234 give
     * "310-260-1234". Any of the three being null gives null. When the result is non-null it
     * starts with operatorKey() followed by a dash. cellId and the remaining fields never enter
     * the key.
     */
    public final String locationKey() {
        String mnc;
        String mcc = this.mcc;
        // The assignment inside the condition reads mnc only after mcc has passed its null test,
        // and areaCode is checked last. The Integer is then appended through string concatenation.
        if (mcc == null || (mnc = this.mnc) == null || this.areaCode == null) {
            return null;
        }
        return mcc + "-" + mnc + "-" + this.areaCode;
    }

    /**
     * Uses the same mcc and mnc rule as locationKey but leaves out the area code, so "310" and
     * "260" give "310-260".
     */
    public final String operatorKey() {
        String mcc = this.mcc;
        if (mcc == null) {
            return null;
        }
        String mnc = this.mnc;
        if (mnc == null) {
            return null;
        }
        return mcc + "-" + mnc;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CellObservation)) {
            return false;
        }
        CellObservation cellObservation = (CellObservation) obj;
        // The enum generation is compared by identity, and the other fields use
        // Intrinsics.areEqual, which counts two nulls as equal. ageMs is included, so two
        // otherwise identical observations with different ages are not equal.
        return this.generation == cellObservation.generation && Intrinsics.areEqual(this.mcc, cellObservation.mcc) && Intrinsics.areEqual(this.mnc, cellObservation.mnc) && Intrinsics.areEqual(this.areaCode, cellObservation.areaCode) && Intrinsics.areEqual(this.cellId, cellObservation.cellId) && Intrinsics.areEqual(this.physicalCellId, cellObservation.physicalCellId) && Intrinsics.areEqual(this.channel, cellObservation.channel) && Intrinsics.areEqual(this.dbm, cellObservation.dbm) && this.registered == cellObservation.registered && Intrinsics.areEqual(this.ageMs, cellObservation.ageMs);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the same order as equals, with each null field
        // adding 0, so equal objects get equal hashes.
        int result = this.generation.hashCode() * 31;
        String mcc = this.mcc;
        int result2 = (result + (mcc == null ? 0 : mcc.hashCode())) * 31;
        String mnc = this.mnc;
        int result3 = (result2 + (mnc == null ? 0 : mnc.hashCode())) * 31;
        Integer areaCode = this.areaCode;
        int result4 = (result3 + (areaCode == null ? 0 : areaCode.hashCode())) * 31;
        Long cellId = this.cellId;
        int result5 = (result4 + (cellId == null ? 0 : cellId.hashCode())) * 31;
        Integer physicalCellId = this.physicalCellId;
        int result6 = (result5 + (physicalCellId == null ? 0 : physicalCellId.hashCode())) * 31;
        Integer channel = this.channel;
        int result7 = (result6 + (channel == null ? 0 : channel.hashCode())) * 31;
        Integer dbm = this.dbm;
        // registered is mixed in between dbm and ageMs by DataClassSupport.hashBoolean, and ageMs is added
        // last without a further multiply.
        int result8 = DataClassSupport.hashBoolean(this.registered, (result7 + (dbm == null ? 0 : dbm.hashCode())) * 31, 31);
        Long ageMs = this.ageMs;
        return result8 + (ageMs != null ? ageMs.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CellObservation(generation=" + this.generation + ", mcc=" + this.mcc + ", mnc=" + this.mnc + ", areaCode=" + this.areaCode + ", cellId=" + this.cellId + ", physicalCellId=" + this.physicalCellId + ", channel=" + this.channel + ", dbm=" + this.dbm + ", registered=" + this.registered + ", ageMs=" + this.ageMs + ")";
    }

    /**
     * The order of the addElement calls in the static block fixes element indices 0 to 9.
     * serialize, deserialize, childSerializers and the mask bits all rely on those indices, so
     * they must change together.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CellObservation) value);
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravinor.shield.baseband.CellObservation", serializer, 10);
            // The second argument marks the element optional. Only generation is required, which
            // matches the mask check in the constructor.
            pluginGeneratedSerialDescriptor.addElement("generation", false);
            pluginGeneratedSerialDescriptor.addElement("mcc", true);
            pluginGeneratedSerialDescriptor.addElement("mnc", true);
            pluginGeneratedSerialDescriptor.addElement("areaCode", true);
            pluginGeneratedSerialDescriptor.addElement("cellId", true);
            pluginGeneratedSerialDescriptor.addElement("physicalCellId", true);
            pluginGeneratedSerialDescriptor.addElement("channel", true);
            pluginGeneratedSerialDescriptor.addElement("dbm", true);
            pluginGeneratedSerialDescriptor.addElement("registered", true);
            pluginGeneratedSerialDescriptor.addElement("ageMs", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] fieldSerializers = serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{fieldSerializers[0], BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
        }

        @Override
        public CellObservation deserialize(Decoder decoder) {
            kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] fieldSerializers = CellObservation.serializers;
            // The return value is ignored, so elements are always read through the index loop
            // below, even by a format that could supply them in order.
            structureDecoder.decodeSequentially();
            Long ageMs = null;
            DataGeneration generation = null;
            String mcc = null;
            String mnc = null;
            Integer areaCode = null;
            Long cellId = null;
            Integer physicalCellId = null;
            Integer channel = null;
            Integer dbm = null;
            boolean registered = false;
            boolean decoding = true;
            int seenMask = 0;
            // Elements may arrive in any order. Index -1 ends the structure, and any index outside
            // 0 to 9 throws UnknownFieldException. If an element repeats, the later value is
            // stored.
            while (decoding) {
                int index = structureDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // The current value is passed in as the old value. Here the bit is set
                        // after decoding and in most optional cases before; that order has no
                        // effect, because a failed decode leaves the method and the mask is never
                        // used.
                        generation = (DataGeneration) structureDecoder.decodeSerializableElement(serialDescriptor, 0, fieldSerializers[0], generation);
                        seenMask |= 1;
                        break;
                    case 1:
                        seenMask |= 2;
                        mcc = (String) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, mcc);
                        break;
                    case 2:
                        seenMask |= 4;
                        mnc = (String) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, mnc);
                        break;
                    case 3:
                        seenMask |= 8;
                        areaCode = (Integer) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, areaCode);
                        break;
                    case 4:
                        seenMask |= 16;
                        cellId = (Long) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, cellId);
                        break;
                    case 5:
                        seenMask |= 32;
                        physicalCellId = (Integer) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, physicalCellId);
                        break;
                    case 6:
                        seenMask |= 64;
                        channel = (Integer) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, channel);
                        break;
                    case 7:
                        seenMask |= 128;
                        dbm = (Integer) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, dbm);
                        break;
                    case 8:
                        // A registered element that is present is read as a plain boolean rather
                        // than through a nullable decoder, so it cannot decode to null.
                        registered = structureDecoder.decodeBooleanElement(serialDescriptor, 8);
                        seenMask |= 256;
                        break;
                    case 9:
                        seenMask |= 512;
                        ageMs = (Long) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 9, LongSerializer.INSTANCE, ageMs);
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            structureDecoder.endStructure(serialDescriptor);
            // Elements that never appeared still hold null or false in their locals. The mask, not
            // those values, decides which fields the constructor keeps and whether it throws for a
            // missing generation.
            return new CellObservation(seenMask, generation, mcc, mnc, areaCode, cellId, physicalCellId, channel, dbm, registered, ageMs);
        }

        /**
         * generation is always written. Each optional element is written only when it differs from
         * its default (non-null, or true for registered), or when shouldEncodeElementDefault asks
         * for that index.
         */
        public void serialize(Encoder encoder, CellObservation value) {
            kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
            CompositeEncoder elementEncoder = structureEncoder;
            elementEncoder.encodeSerializableElement(serialDescriptor, 0, CellObservation.serializers[0], value.generation);
            if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.mcc != null) {
                elementEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.mcc);
            }
            if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.mnc != null) {
                elementEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.mnc);
            }
            if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || value.areaCode != null) {
                elementEncoder.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, value.areaCode);
            }
            if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || value.cellId != null) {
                elementEncoder.encodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, value.cellId);
            }
            if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || value.physicalCellId != null) {
                elementEncoder.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, value.physicalCellId);
            }
            if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || value.channel != null) {
                elementEncoder.encodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, value.channel);
            }
            if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || value.dbm != null) {
                elementEncoder.encodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, value.dbm);
            }
            // false counts as the default for registered, so false is left out and read back as
            // false when bit 256 is clear.
            if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || value.registered) {
                elementEncoder.encodeBooleanElement(serialDescriptor, 8, value.registered);
            }
            if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || value.ageMs != null) {
                elementEncoder.encodeNullableSerializableElement(serialDescriptor, 9, LongSerializer.INSTANCE, value.ageMs);
            }
            structureEncoder.endStructure(serialDescriptor);
        }

        @Override
        public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer singleton, which callers hand to a format to encode or
         * decode CellObservation.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
