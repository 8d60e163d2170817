/*
 * Holds one reading of cellular network state as an immutable value with field-wise equality, and
 * converts it to and from any kotlinx.serialization format. The state covers two operator codes, a
 * carrier name, cell and area identifiers, signal strength, a ciphering flag, a 2G-downgrade flag,
 * an anomaly count and a list of anomaly names. The nested serializer's descriptor lists all
 * eleven fields as optional. Decoding reads elements in whatever order the format yields them and
 * records each seen index as a bit in a mask; the constructor uses that mask to substitute
 * defaults for absent fields. Encoding writes the same fields by index but skips any field still
 * at its default unless the format asks for defaults, so an omitted field and a defaulted one
 * decode to the same object.
 */
package com.bravinor.shield.evidence;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class BasebandEvidenceSnapshot {

    public static final Companion Companion = new Companion();

    /**
     * Serializers shared by the encoder and decoder, indexed by element position. Only index 10,
     * the list-of-strings serializer for anomaliesList, is filled, because every other field uses
     * a serializer named directly at each call.
     */
    public static final KSerializer[] fieldSerializers = {null, null, null, null, null, null, null, null, null, null,
            new ArrayListSerializer(StringSerializer.INSTANCE)};

    public final String mcc;

    public final String mnc;

    public final String carrierName;

    public final String registeredCellId;

    public final String locationAreaCode;

    public final String trackingAreaCode;

    /**
     * Boxed so that an absent reading stays null rather than becoming 0.
     */
    public final Integer signalStrengthDbm;

    public final boolean cipheringDisabled;

    public final boolean downgrade2gObserved;

    /**
     * Stored on its own: nothing in this class keeps it equal to the size of anomaliesList.
     */
    public final int activeAnomaliesCount;

    public final List<String> anomaliesList;

    /**
     * Fields whose bit is clear in {@code seen} take their defaults.
     *
     * @param seen Bit mask of the fields present in the serialized form.
     * @param mcc Mobile Country Code, or null.
     * @param mnc Mobile Network Code, or null.
     * @param carrierName Carrier name, or null.
     * @param registeredCellId Cell ID; "UNOBSERVED" when absent.
     * @param locationAreaCode Location area code, or null.
     * @param trackingAreaCode Tracking area code, or null.
     * @param signalStrengthDbm Signal strength in dBm, or null.
     * @param cipheringDisabled Whether disabled ciphering was observed.
     * @param downgrade2gObserved Whether a downgrade to 2G was observed.
     * @param activeAnomaliesCount Count of active anomalies.
     * @param anomaliesList List of triggered anomalies.
     */
    public BasebandEvidenceSnapshot(int seen, String mcc, String mnc, String carrierName, String registeredCellId, String locationAreaCode, String trackingAreaCode, Integer signalStrengthDbm, boolean cipheringDisabled, boolean downgrade2gObserved, int activeAnomaliesCount, List<String> anomaliesList) {
        // Bit i of seen stands for element index i, so 1 is mcc and 0x400 is anomaliesList. A
        // caller building an instance directly must pass 0x7FF (2047) to keep every argument. With
        // seen = 0 all arguments are discarded, giving mcc null, registeredCellId "UNOBSERVED",
        // both flags false, count 0 and an empty list.
        this.mcc = (seen & 1) == 0 ? null : mcc;
        this.mnc = (seen & 2) == 0 ? null : mnc;
        this.carrierName = (seen & 4) == 0 ? null : carrierName;
        // This is the only string field with a non-null default. hashCode dereferences it, so when
        // bit 0x8 is set the argument must be non-null.
        this.registeredCellId = (seen & 8) == 0 ? "UNOBSERVED" : registeredCellId;
        this.locationAreaCode = (seen & 0x10) == 0 ? null : locationAreaCode;
        this.trackingAreaCode = (seen & 0x20) == 0 ? null : trackingAreaCode;
        this.signalStrengthDbm = (seen & 0x40) == 0 ? null : signalStrengthDbm;
        this.cipheringDisabled = (seen & 0x80) == 0 ? false : cipheringDisabled;
        this.downgrade2gObserved = (seen & 0x100) == 0 ? false : downgrade2gObserved;
        this.activeAnomaliesCount = (seen & 0x200) == 0 ? 0 : activeAnomaliesCount;
        // EmptyList.INSTANCE is also the value serialize compares against when deciding whether to
        // skip the list. hashCode dereferences this field, so a set bit 0x400 must come with a
        // non-null list.
        this.anomaliesList = (seen & 0x400) == 0 ? EmptyList.INSTANCE : anomaliesList;
    }

    @Override
    public boolean equals(Object o) {
        // Compares all eleven fields. Intrinsics.areEqual treats two nulls as equal and otherwise
        // calls equals, so two lists of different List implementations match when they hold the
        // same elements in order.
        if (this == o) return true;
        if (!(o instanceof BasebandEvidenceSnapshot)) return false;
        BasebandEvidenceSnapshot other = (BasebandEvidenceSnapshot) o;
        if (!Intrinsics.areEqual(this.mcc, other.mcc)) return false;
        if (!Intrinsics.areEqual(this.mnc, other.mnc)) return false;
        if (!Intrinsics.areEqual(this.carrierName, other.carrierName)) return false;
        if (!Intrinsics.areEqual(this.registeredCellId, other.registeredCellId)) return false;
        if (!Intrinsics.areEqual(this.locationAreaCode, other.locationAreaCode)) return false;
        if (!Intrinsics.areEqual(this.trackingAreaCode, other.trackingAreaCode)) return false;
        if (!Intrinsics.areEqual(this.signalStrengthDbm, other.signalStrengthDbm)) return false;
        if (this.cipheringDisabled != other.cipheringDisabled) return false;
        if (this.downgrade2gObserved != other.downgrade2gObserved) return false;
        if (this.activeAnomaliesCount != other.activeAnomaliesCount) return false;
        return Intrinsics.areEqual(this.anomaliesList, other.anomaliesList);
    }

    @Override
    public int hashCode() {
        // Folds the same fields equals compares, in declaration order with multiplier 31, so equal
        // snapshots hash alike; a null nullable field contributes 0.
        int result = this.mcc == null ? 0 : this.mcc.hashCode();
        result = 31 * result + (this.mnc == null ? 0 : this.mnc.hashCode());
        result = 31 * result + (this.carrierName == null ? 0 : this.carrierName.hashCode());
        result = 31 * result + this.registeredCellId.hashCode();
        result = 31 * result + (this.locationAreaCode == null ? 0 : this.locationAreaCode.hashCode());
        result = 31 * result + (this.trackingAreaCode == null ? 0 : this.trackingAreaCode.hashCode());
        result = 31 * result + (this.signalStrengthDbm == null ? 0 : this.signalStrengthDbm.hashCode());
        // Boolean.hashCode yields 1231 for true and 1237 for false.
        result = 31 * result + Boolean.hashCode(this.cipheringDisabled);
        result = 31 * result + Boolean.hashCode(this.downgrade2gObserved);
        result = 31 * result + this.activeAnomaliesCount;
        result = 31 * result + this.anomaliesList.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "BasebandEvidenceSnapshot(mcc=" + this.mcc + ", mnc=" + this.mnc + ", carrierName=" + this.carrierName + ", registeredCellId=" + this.registeredCellId + ", locationAreaCode=" + this.locationAreaCode + ", trackingAreaCode=" + this.trackingAreaCode + ", signalStrengthDbm=" + this.signalStrengthDbm + ", cipheringDisabled=" + this.cipheringDisabled + ", downgrade2gObserved=" + this.downgrade2gObserved + ", activeAnomaliesCount=" + this.activeAnomaliesCount + ", anomaliesList=" + this.anomaliesList + ')';
    }

    public static final class Companion {
        /**
         * Always returns the single shared $serializer instance, which holds no per-call state.
         */
        public KSerializer<BasebandEvidenceSnapshot> serializer() {
            return BasebandEvidenceSnapshot.$serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton that maps snapshots to and from a format through element indices 0 to
     * 10, as fixed by the descriptor built in its static block.
     */
    public static final class $serializer implements GeneratedSerializer<BasebandEvidenceSnapshot> {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() { }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Array order must match the descriptor's element indices. Nullable wrappers mark the
            // fields whose value may be null; registeredCellId, the two flags and the count are
            // read and written as non-nullable.
            KSerializer<String> mccSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer<String> mncSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer<String> carrierNameSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer<String> registeredCellIdSerializer = StringSerializer.INSTANCE;
            KSerializer<String> locationAreaCodeSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer<String> trackingAreaCodeSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer<Integer> signalStrengthSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            KSerializer<Boolean> cipheringSerializer = BooleanSerializer.INSTANCE;
            KSerializer<Boolean> downgradeSerializer = BooleanSerializer.INSTANCE;
            KSerializer<Integer> activeAnomaliesSerializer = IntSerializer.INSTANCE;
            // Index 10 is taken from the shared array, so the list serializer here is the same
            // instance that serialize and deserialize use.
            return new KSerializer[]{mccSerializer, mncSerializer, carrierNameSerializer, registeredCellIdSerializer, locationAreaCodeSerializer, trackingAreaCodeSerializer, signalStrengthSerializer, cipheringSerializer, downgradeSerializer, activeAnomaliesSerializer, BasebandEvidenceSnapshot.fieldSerializers[10]};
        }

        @Override
        public BasebandEvidenceSnapshot deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder str = decoder.beginStructure(descriptor);
            KSerializer<Object>[] fieldSerializers = BasebandEvidenceSnapshot.fieldSerializers;
            str.decodeSequentially();
            // seen gains one bit per element read. The locals start at null, false or 0 and keep
            // those values for any element the input omits.
            int seen = 0;
            boolean localName = true;
            String mcc = null;
            String mnc = null;
            String carrier = null;
            String registeredCellId = null;
            String lac = null;
            String tac = null;
            Integer signal = null;
            boolean ciphering = false;
            boolean downgrade = false;
            int activeAnomalies = 0;
            List anomaliesList = null;
            // Runs until decodeElementIndex returns -1, the end of the structure. Elements may
            // arrive in any order, and a repeated element overwrites the earlier value. Nullable
            // and list reads also receive the previous value.
            while (localName) {
                int index = str.decodeElementIndex(descriptor);
                switch (index) {
                    case -1: {
                        localName = false;
                        break;
                    }

                    case 0: {
                        // Example: an input holding only mcc "310" and activeAnomaliesCount 2
                        // leaves seen = 1 | 512 = 513. The constructor then keeps those two values
                        // and defaults the other nine.
                        mcc = str.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, mcc);
                        seen |= 1;
                        break;
                    }

                    case 1: {
                        mnc = str.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, mnc);
                        seen |= 2;
                        break;
                    }

                    case 2: {
                        carrier = str.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, carrier);
                        seen |= 4;
                        break;
                    }

                    case 3: {
                        // Uses the non-nullable string reader, unlike the other string fields.
                        registeredCellId = str.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        break;
                    }

                    case 4: {
                        lac = str.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, lac);
                        seen |= 16;
                        break;
                    }

                    case 5: {
                        tac = str.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, tac);
                        seen |= 32;
                        break;
                    }

                    case 6: {
                        signal = str.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, signal);
                        seen |= 64;
                        break;
                    }

                    case 7: {
                        ciphering = str.decodeBooleanElement(descriptor, 7);
                        seen |= 128;
                        break;
                    }

                    case 8: {
                        downgrade = str.decodeBooleanElement(descriptor, 8);
                        seen |= 256;
                        break;
                    }

                    case 9: {
                        activeAnomalies = str.decodeIntElement(descriptor, 9);
                        seen |= 512;
                        break;
                    }

                    case 10: {
                        // Goes through the shared ArrayList-of-strings serializer; the raw cast
                        // only drops the generic type.
                        KSerializer<Object> elementSerializer = fieldSerializers[10];
                        anomaliesList = (List) str.decodeSerializableElement(descriptor, 10, elementSerializer, anomaliesList);
                        seen |= 1024;
                        break;
                    }

                    default: {
                        // Any index outside 0 to 10 is an element this class does not declare, and
                        // decoding stops with this exception.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure opened by beginStructure before the object is built.
            str.endStructure(descriptor);
            // Defaults for absent elements are applied here through the mask. For example, a
            // missing registeredCellId becomes "UNOBSERVED" even though its local is still null.
            return new BasebandEvidenceSnapshot(seen, mcc, mnc, carrier, registeredCellId, lac, tac, signal, ciphering, downgrade, activeAnomalies, anomaliesList);
        }

        @Override
        public final void serialize(Encoder encoder, BasebandEvidenceSnapshot value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            // The structure must be closed by endStructure after the last element.
            CompositeEncoder encoder2 = encoder.beginStructure(descriptor);
            // Fields holding their default value are only written when the format asks for defaults.
            if (encoder2.shouldEncodeElementDefault(descriptor, 0) || value.mcc != null) {
                encoder2.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.mcc);
            }
            if (encoder2.shouldEncodeElementDefault(descriptor, 1) || value.mnc != null) {
                encoder2.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.mnc);
            }
            if (encoder2.shouldEncodeElementDefault(descriptor, 2) || value.carrierName != null) {
                encoder2.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.carrierName);
            }
            // The default test is equality with "UNOBSERVED". A snapshot whose cell ID is
            // literally that string is therefore omitted just like one that was never observed,
            // and both decode identically.
            if (encoder2.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(value.registeredCellId, "UNOBSERVED")) {
                encoder2.encodeStringElement(descriptor, 3, value.registeredCellId);
            }
            if (encoder2.shouldEncodeElementDefault(descriptor, 4) || value.locationAreaCode != null) {
                encoder2.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.locationAreaCode);
            }
            if (encoder2.shouldEncodeElementDefault(descriptor, 5) || value.trackingAreaCode != null) {
                encoder2.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.trackingAreaCode);
            }
            if (encoder2.shouldEncodeElementDefault(descriptor, 6) || value.signalStrengthDbm != null) {
                encoder2.encodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, value.signalStrengthDbm);
            }
            // A flag is written only when true unless defaults are requested; absence decodes back
            // to false.
            if (encoder2.shouldEncodeElementDefault(descriptor, 7) || value.cipheringDisabled) {
                encoder2.encodeBooleanElement(descriptor, 7, value.cipheringDisabled);
            }
            if (encoder2.shouldEncodeElementDefault(descriptor, 8) || value.downgrade2gObserved) {
                encoder2.encodeBooleanElement(descriptor, 8, value.downgrade2gObserved);
            }
            // A count of 0 is skipped and comes back as 0 from the constructor default.
            if (encoder2.shouldEncodeElementDefault(descriptor, 9) || value.activeAnomaliesCount != 0) {
                encoder2.encodeIntElement(descriptor, 9, value.activeAnomaliesCount);
            }
            // Any empty list equals EmptyList.INSTANCE under List equality, so an empty ArrayList
            // is skipped too and decodes back as EmptyList.INSTANCE. A non-empty list is written
            // through the shared serializer.
            if (encoder2.shouldEncodeElementDefault(descriptor, 10) || !Intrinsics.areEqual(value.anomaliesList, EmptyList.INSTANCE)) {
                KSerializer elementSerializer = BasebandEvidenceSnapshot.fieldSerializers[10];
                encoder2.encodeSerializableElement(descriptor, 10, elementSerializer, value.anomaliesList);
            }
            encoder2.endStructure(descriptor);
        }

        static {
            // Declares 11 elements in index order; named formats use these names as keys. Every
            // element passes true for optional, so the decoder accepts input missing any of them.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravinor.shield.evidence.BasebandEvidenceSnapshot", INSTANCE, 11);
            serialDescriptor.addElement("mcc", true);
            serialDescriptor.addElement("mnc", true);
            serialDescriptor.addElement("carrierName", true);
            serialDescriptor.addElement("registeredCellId", true);
            serialDescriptor.addElement("locationAreaCode", true);
            serialDescriptor.addElement("trackingAreaCode", true);
            serialDescriptor.addElement("signalStrengthDbm", true);
            serialDescriptor.addElement("cipheringDisabled", true);
            serialDescriptor.addElement("downgrade2gObserved", true);
            serialDescriptor.addElement("activeAnomaliesCount", true);
            serialDescriptor.addElement("anomaliesList", true);
            descriptor = serialDescriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the returned array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            // Returns the descriptor built once in the static block; all calls share it.
            return descriptor;
        }
    }

}
