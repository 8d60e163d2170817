/*
 * Holds the whole travel profile document: a schema string, an updated string, a universal list of
 * strings and a map from string keys to CountryProfile entries, all read and written through the
 * nested serializer. Decoding records each element in a local with a presence bit, then the
 * mask-taking constructor fills in defaults for missing elements. The countries map hands each
 * value to CountryProfile's serializer, so country entries get the same per-field defaults.
 * Encoding omits any element equal to its default unless the format asks for defaults, and the
 * no-argument constructor gives the same all-default state that an empty input decodes to.
 */
package com.bravinor.shield.travel;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.network.ui.DataClassSupport;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Top-level envelope of the travel profile data: a universal list plus
 * per-country {@link CountryProfile} entries.
 */
public final class RegionProfiles {
    public static final Companion Companion = new Companion();
    /**
     * Slot 2 reads universal as a list of strings. Slot 3 reads countries as a LinkedHashMap keyed
     * by string, so entries keep their input order, with each value handled by CountryProfile's
     * serializer.
     */
    public static final KSerializer[] $childSerializers = {null, null, new ArrayListSerializer(StringSerializer.INSTANCE), new LinkedHashMapSerializer(StringSerializer.INSTANCE, CountryProfile.$serializer.INSTANCE)};
    public final String schema;
    public final String updated;
    public final List universal;
    public final Map countries;

    /**
     * Builds an all-default instance, which equals one decoded from an empty object because both
     * fill the same defaults.
     */
    public RegionProfiles() {
        EmptyList emptyList = EmptyList.INSTANCE;
        Map emptyMap = MapsKt.emptyMap();
        schema = "";
        updated = "";
        universal = emptyList;
        countries = emptyMap;
    }

    /** Deserialization constructor; each bit of {@code seen} marks a field present in the input. */
    public RegionProfiles(int seen, String schema, String updated, List universal, Map countries) {
        // The bits are 1 for schema, 2 for updated, 4 for universal and 8 for countries. For
        // example, input holding only countries gives seen = 8, so schema and updated become empty
        // strings and universal becomes the empty list.
        if ((seen & 1) == 0) {
            this.schema = "";
        } else {
            this.schema = schema;
        }
        if ((seen & 2) == 0) {
            this.updated = "";
        } else {
            this.updated = updated;
        }
        if ((seen & 4) == 0) {
            this.universal = EmptyList.INSTANCE;
        } else {
            this.universal = universal;
        }
        if ((seen & 8) == 0) {
            this.countries = MapsKt.emptyMap();
        } else {
            this.countries = countries;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RegionProfiles)) {
            return false;
        }
        RegionProfiles profiles = (RegionProfiles) o;
        // Compares fields in order with null-tolerant equality. Countries uses Map equality, so
        // two maps with the same entries match regardless of key order.
        String schema = profiles.schema;
        if (!Intrinsics.areEqual(this.schema, schema)) {
            return false;
        }
        if (!Intrinsics.areEqual(updated, profiles.updated)) {
            return false;
        }
        if (!Intrinsics.areEqual(universal, profiles.universal)) {
            return false;
        }
        if (!Intrinsics.areEqual(countries, profiles.countries)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Schema and updated are never null after either constructor, so their hash codes are
        // taken directly. The countries hash is added last, without a further multiply.
        int result = schema.hashCode() * 31;
        int withUpdated = DataClassSupport.hashString(updated, result, 31);
        int withUniversal = DataClassSupport.hashList(universal, withUpdated, 31);
        return countries.hashCode() + withUniversal;
    }

    @Override
    public final String toString() {
        // The list and map print through their own toString, so countries shows each
        // CountryProfile's text.
        return "RegionProfiles(schema=" + schema + ", updated=" + updated + ", universal=" + universal + ", countries=" + countries + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The element order here fixes the indices 0 to 3 that deserialize and serialize use.
            // All four elements are optional.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.bravinor.shield.travel.RegionProfiles",
                    INSTANCE, 4);
            generatedDescriptor.addElement("schema", true);
            generatedDescriptor.addElement("updated", true);
            generatedDescriptor.addElement("universal", true);
            generatedDescriptor.addElement("countries", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public RegionProfiles deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            KSerializer[] childSerializers = RegionProfiles.$childSerializers;
            composite.decodeSequentially();
            int seen = 0;
            String schema = null;
            String updated = null;
            List universal = null;
            Map countries = null;
            int reading = 1;
            // Reads until decodeElementIndex returns -1 (DECODE_DONE); any index above 3 throws
            // UnknownFieldException.
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                }
                                // Each map value is decoded by CountryProfile's serializer, so a
                                // country entry with missing fields still gets its defaults.
                                countries = (Map) composite.decodeSerializableElement(descriptor, 3, childSerializers[3], countries);
                                seen |= 8;
                                continue;
                            }
                            universal = (List) composite.decodeSerializableElement(descriptor, 2, childSerializers[2], universal);
                            seen |= 4;
                            continue;
                        }
                        updated = composite.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    schema = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            composite.endStructure(descriptor);
            // Elements that were never read stay null here, and the constructor replaces them with
            // defaults according to seen.
            return new RegionProfiles(seen, schema, updated, universal, countries);
        }

        public void serialize(Encoder encoder, RegionProfiles value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            Companion companion = RegionProfiles.Companion;
            // Follows the same rule as CountryProfile: write when defaults are requested or the
            // value differs from its default. An empty list or map equals the default under List
            // or Map equality and is omitted.
            boolean encodeSchema = composite.shouldEncodeElementDefault(descriptor, 0);
            String schema = value.schema;
            if (encodeSchema || !Intrinsics.areEqual(schema, "")) {
                composite.encodeStringElement(descriptor, 0, schema);
            }
            boolean encodeUpdated = composite.shouldEncodeElementDefault(descriptor, 1);
            String updated = value.updated;
            if (encodeUpdated || !Intrinsics.areEqual(updated, "")) {
                composite.encodeStringElement(descriptor, 1, updated);
            }
            boolean encodeUniversal = composite.shouldEncodeElementDefault(descriptor, 2);
            KSerializer[] childSerializers = RegionProfiles.$childSerializers;
            List universal = value.universal;
            if (encodeUniversal || !Intrinsics.areEqual(universal, EmptyList.INSTANCE)) {
                KSerializer universalSerializer = childSerializers[2];
                composite.encodeSerializableElement(descriptor, 2, universalSerializer, universal);
            }
            boolean encodeCountries = composite.shouldEncodeElementDefault(descriptor, 3);
            Map countries = value.countries;
            if (encodeCountries || !Intrinsics.areEqual(countries, MapsKt.emptyMap())) {
                KSerializer countriesSerializer = childSerializers[3];
                composite.encodeSerializableElement(descriptor, 3, countriesSerializer, countries);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface; an argument that is not a RegionProfiles fails
            // with ClassCastException.
            serialize(encoder, (RegionProfiles) o);
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            // The two string slots share StringSerializer, and slots 2 and 3 reuse the shared
            // collection serializers.
            KSerializer[] childSerializers = RegionProfiles.$childSerializers;
            KSerializer[] serializers = new KSerializer[4];
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            serializers[2] = childSerializers[2];
            serializers[3] = childSerializers[3];
            return serializers;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared singleton, so every call gives the same instance.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
