/*
 * Models the whole learned state: area baselines and operator baselines in string-keyed maps, a
 * set of country strings and a version number. Two threshold checks say whether an area or an
 * operator has enough data to count as reliable. Every field is optional in serial form: the
 * $serializer writes each one only when it differs from its default (empty map, empty set, version
 * 1) or the format requests defaults. Reading restores those same defaults through the seen-mask
 * constructor, so an empty serialized object decodes to a value equal to the no-argument
 * constructor's. Nested values go through AreaBaseline's and OperatorBaseline's own serializers.
 */
package com.bravinor.shield.baseband;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.StringSerializer;

/** The serializable learning model: areas, operators and the countries seen. */
public final class CellBaseline {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position: slots 0 and 1 are LinkedHashMap serializers with string keys
     * for areas and operators, and slot 2 is a LinkedHashSet serializer of strings. Slot 3 is null
     * because version is written as a plain int.
     */
    public static final KSerializer[] serializers;
    public final Map<String, AreaBaseline> areas;
    public final Map<String, OperatorBaseline> operators;
    public final Set<String> countriesSeen;
    /**
     * Defaults to 1, both in the no-argument constructor and when absent from serialized input.
     */
    public final int version;

    static {
        KSerializer[] kSerializers = new KSerializer[4];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        kSerializers[0] = new LinkedHashMapSerializer(StringSerializer.INSTANCE, AreaBaseline.$serializer.INSTANCE);
        kSerializers[1] = new LinkedHashMapSerializer(StringSerializer.INSTANCE, OperatorBaseline.$serializer.INSTANCE);
        kSerializers[2] = new LinkedHashSetSerializer(stringSerializer);
        kSerializers[3] = null;
        serializers = kSerializers;
    }

    public CellBaseline(Map areas, Map operators, Set countriesSeen, int version) {
        // The given collections are kept as passed, without copying, after the null checks.
        Intrinsics.checkNotNullParameter(areas, "areas");
        Intrinsics.checkNotNullParameter(operators, "operators");
        Intrinsics.checkNotNullParameter(countriesSeen, "countriesSeen");
        this.areas = areas;
        this.operators = operators;
        this.countriesSeen = countriesSeen;
        this.version = version;
    }

    public CellBaseline() {
        // An empty model at version 1, the same value an empty serialized object decodes to.
        this(MapsKt.emptyMap(), MapsKt.emptyMap(), SetsKt.emptySet(), 1);
    }

    /** An area is reliable after 20 or more observations with at least two known cells. */
    public final boolean isAreaReliable(String areaKey) {
        // A missing key gives null from get and so false. Both bounds are inclusive: 25
        // observations over one cell fails the size test, while 20 observations over two cells
        // passes.
        AreaBaseline baseline = (AreaBaseline) this.areas.get(areaKey);
        return baseline != null && baseline.observations >= 20 && baseline.cells.size() >= 2;
    }

    /** An operator is reliable after 20 or more observations with a non-empty generation set. */
    public final boolean isOperatorReliable(String opKey) {
        // A null key returns false before any map lookup.
        if (opKey == null) {
            return false;
        }
        OperatorBaseline opBaseline = (OperatorBaseline) this.operators.get(opKey);
        // Requires an entry, at least 20 observations and at least one generation; generations is
        // viewed as a Collection only to test emptiness. Example: 30 observations with an empty
        // generations collection gives false.
        return (opBaseline == null || opBaseline.observations < 20 || ((Collection) opBaseline.generations).isEmpty()) ? false : true;
    }

    // Used by the generated serializer; bits of seen mark the fields present in the input.
    public CellBaseline(int seen, Map areas, Map operators, Set countriesSeen, int version) {
        // No element is required here, so this constructor never throws. Each missing bit picks
        // the default that serialize leaves out; for example, seen = 1 keeps the decoded areas and
        // sets empty operators, an empty countriesSeen and version 1.
        if ((seen & 1) == 0) {
            this.areas = MapsKt.emptyMap();
        } else {
            this.areas = areas;
        }
        if ((seen & 2) == 0) {
            this.operators = MapsKt.emptyMap();
        } else {
            this.operators = operators;
        }
        if ((seen & 4) == 0) {
            this.countriesSeen = SetsKt.emptySet();
        } else {
            this.countriesSeen = countriesSeen;
        }
        if ((seen & 8) == 0) {
            // The version default is 1, not the 0 that deserialize starts its local at, so input
            // without a version element still reads as version 1.
            this.version = 1;
        } else {
            this.version = version;
        }
    }

    /**
     * Compares the maps and the set by content and version by value, so a decoded model and a
     * built one with the same entries are equal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CellBaseline)) {
            return false;
        }
        CellBaseline cellBaseline = (CellBaseline) other;
        return Intrinsics.areEqual(this.areas, cellBaseline.areas) && Intrinsics.areEqual(this.operators, cellBaseline.operators) && Intrinsics.areEqual(this.countriesSeen, cellBaseline.countriesSeen) && this.version == cellBaseline.version;
    }

    public final int hashCode() {
        // Computes ((areas * 31 + operators) * 31 + countriesSeen) * 31 + version from the field
        // hashes, covering exactly the fields equals compares.
        return Integer.hashCode(this.version) + ((this.countriesSeen.hashCode() + ((this.operators.hashCode() + (this.areas.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "CellBaseline(areas=" + this.areas + ", operators=" + this.operators + ", countriesSeen=" + this.countriesSeen + ", version=" + this.version + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bravinor.shield.baseband.CellBaseline", serializer, 4);
            // All four elements are flagged optional (true), which lets deserialize accept any
            // subset of them, including none.
            pluginGeneratedSerialDescriptor.addElement("areas", true);
            pluginGeneratedSerialDescriptor.addElement("operators", true);
            pluginGeneratedSerialDescriptor.addElement("countriesSeen", true);
            pluginGeneratedSerialDescriptor.addElement("version", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] fieldSerializers = CellBaseline.serializers;
            // Follows descriptor order; version uses IntSerializer directly because its table slot
            // is null.
            return new KSerializer[]{fieldSerializers[0], fieldSerializers[1], fieldSerializers[2], IntSerializer.INSTANCE};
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
        public CellBaseline deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] fieldSerializers = CellBaseline.serializers;
            beginStructure.decodeSequentially();
            Map areas = null;
            Map operators = null;
            Set countriesSeen = null;
            int version = 0;
            // Bit 1 marks areas, 2 operators, 4 countriesSeen and 8 version.
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                switch (index) {
                    // -1 ends the loop; an index outside 0 to 3 is rejected with
                    // UnknownFieldException.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        areas = (Map) beginStructure.decodeSerializableElement(serialDescriptor, 0, fieldSerializers[0], areas);
                        seen |= 1;
                        break;
                    case 1:
                        operators = (Map) beginStructure.decodeSerializableElement(serialDescriptor, 1, fieldSerializers[1], operators);
                        seen |= 2;
                        break;
                    case 2:
                        countriesSeen = (Set) beginStructure.decodeSerializableElement(serialDescriptor, 2, fieldSerializers[2], countriesSeen);
                        seen |= 4;
                        break;
                    case 3:
                        version = beginStructure.decodeIntElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The mask, not the null starting values, decides which fields keep decoded values and
            // which take defaults.
            return new CellBaseline(seen, areas, operators, countriesSeen, version);
        }

        public void serialize(Encoder encoder, CellBaseline cellBaseline) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(cellBaseline, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            Companion companion = CellBaseline.Companion;
            // Each element is written only when the format asks for defaults or the value differs
            // from its default; one empty map serves as the comparison for both areas and
            // operators.
            boolean encodeAreas = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
            Map emptyMap = MapsKt.emptyMap();
            KSerializer[] fieldSerializers = CellBaseline.serializers;
            Map areas = cellBaseline.areas;
            if (encodeAreas || !Intrinsics.areEqual(areas, emptyMap)) {
                beginStructure.encodeSerializableElement(serialDescriptor, 0, fieldSerializers[0], areas);
            }
            boolean encodeOperators = beginStructure.shouldEncodeElementDefault(serialDescriptor, 1);
            Map operators = cellBaseline.operators;
            if (encodeOperators || !Intrinsics.areEqual(operators, emptyMap)) {
                beginStructure.encodeSerializableElement(serialDescriptor, 1, fieldSerializers[1], operators);
            }
            boolean encodeCountries = beginStructure.shouldEncodeElementDefault(serialDescriptor, 2);
            Set countriesSeen = cellBaseline.countriesSeen;
            // An empty country set is left out and reads back as an empty set.
            if (encodeCountries || !Intrinsics.areEqual(countriesSeen, SetsKt.emptySet())) {
                beginStructure.encodeSerializableElement(serialDescriptor, 2, fieldSerializers[2], countriesSeen);
            }
            boolean encodeVersion = beginStructure.shouldEncodeElementDefault(serialDescriptor, 3);
            int version = cellBaseline.version;
            // Version 1 is the default: version 2 is always written, while version 1 is skipped
            // unless defaults are requested, and reading then restores 1.
            if (encodeVersion || version != 1) {
                beginStructure.encodeIntElement(serialDescriptor, 3, version);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed one; a value of any other type
            // fails the cast with ClassCastException.
            serialize(encoder, (CellBaseline) value);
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
