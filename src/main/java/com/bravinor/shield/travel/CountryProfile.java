/*
 * Holds one country's display data and converts it to and from kotlinx.serialization formats
 * through the nested serializer. Decoding walks the input's element indices, stores each value in
 * a local and ORs a presence bit into a mask. It then hands the values and the mask to the
 * mask-taking constructor, which puts in the default for each absent field. Encoding goes the
 * other way: it writes a field only when the value differs from its default or the format asks for
 * defaults, so decoding the output gives back the same values. The descriptor, the child
 * serializers and the Companion accessor are static and shared by all calls.
 */
package com.bravinor.shield.travel;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.network.ui.DataClassSupport;

import kotlin.collections.EmptyList;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Display metadata for one country. Every field is optional and falls back
 * to its default when missing from the serialized input.
 */
public final class CountryProfile {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position. Only slot 2 holds a prebuilt serializer, a list of strings. The
     * other slots stay null because their serializers are named directly where each element is
     * read or written.
     */
    public static final KSerializer[] $childSerializers = {null, null, new ArrayListSerializer(StringSerializer.INSTANCE), null, null};
    public final String name;
    public final boolean verified;
    /**
     * Defaults to the shared empty list, and serialize compares against that default to decide
     * whether to write the field.
     */
    public final List notes;
    /**
     * A three-state flag where null means absent, which is also the value serialize skips. It is
     * read and written under the key two_g_shutdown.
     */
    public final Boolean twoGShutdown;
    public final String source;

    /** Deserialization constructor; each bit of {@code seen} marks a field present in the input. */
    public CountryProfile(int seen, String name, boolean verified, List notes, Boolean twoGShutdown, String source) {
        // The bits are 1 for name, 2 for verified, 4 for notes, 8 for twoGShutdown and 0x10 for
        // source. For example, input holding only name and notes gives seen = 1 | 4 = 5: verified
        // becomes false, twoGShutdown and source become null, and the decoded name and notes are
        // kept.
        this.name = (seen & 1) == 0 ? "" : name;
        if ((seen & 2) == 0) {
            this.verified = false;
        } else {
            this.verified = verified;
        }
        if ((seen & 4) == 0) {
            this.notes = EmptyList.INSTANCE;
        } else {
            this.notes = notes;
        }
        if ((seen & 8) == 0) {
            this.twoGShutdown = null;
        } else {
            this.twoGShutdown = twoGShutdown;
        }
        if ((seen & 0x10) == 0) {
            this.source = null;
        } else {
            this.source = source;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CountryProfile)) {
            return false;
        }
        CountryProfile profile = (CountryProfile) o;
        // Compares all five fields in declaration order with null-tolerant equality. Notes uses
        // List equality, so lists with the same strings in the same order match whatever their
        // class.
        String name = profile.name;
        if (!Intrinsics.areEqual(this.name, name)) {
            return false;
        }
        if (verified != profile.verified) {
            return false;
        }
        if (!Intrinsics.areEqual(notes, profile.notes)) {
            return false;
        }
        if (!Intrinsics.areEqual(twoGShutdown, profile.twoGShutdown)) {
            return false;
        }
        if (!Intrinsics.areEqual(source, profile.source)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from name, which neither constructor leaves null when the field is absent. Each
        // later field is folded in with multiplier 31, through DataClassSupport helpers for
        // verified and notes and inline for the two nullable fields, where null adds 0.
        int result = name.hashCode() * 31;
        int withVerified = DataClassSupport.hashBoolean(verified, result, 31);
        int withNotes = DataClassSupport.hashList(notes, withVerified, 31);
        Boolean twoGShutdown = this.twoGShutdown;
        int withShutdown = (withNotes + (twoGShutdown == null ? 0 : twoGShutdown.hashCode())) * 31;
        String source = this.source;
        return withShutdown + (source != null ? source.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Builds the text up to "source=", then passes the builder, source and the closing
        // parenthesis to DataClassSupport.closeString to finish it.
        return DataClassSupport.closeString(new StringBuilder("CountryProfile(name=").append(name).append(", verified=").append(verified)
                .append(", notes=").append(notes).append(", twoGShutdown=").append(twoGShutdown).append(", source="), source, ")");
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Registers the five elements in the order that gives deserialize and serialize their
            // indices 0 to 4, so reordering these calls would break both methods. Each element is
            // flagged optional, so input may omit any of them, and the key two_g_shutdown differs
            // from its field name.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.bravinor.shield.travel.CountryProfile",
                    INSTANCE, 5);
            generatedDescriptor.addElement("name", true);
            generatedDescriptor.addElement("verified", true);
            generatedDescriptor.addElement("notes", true);
            generatedDescriptor.addElement("two_g_shutdown", true);
            generatedDescriptor.addElement("source", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public CountryProfile deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            KSerializer[] childSerializers = CountryProfile.$childSerializers;
            composite.decodeSequentially();
            int seen = 0;
            boolean verified = false;
            String name = null;
            List notes = null;
            Boolean twoGShutdown = null;
            String source = null;
            int reading = 1;
            // The loop ends when decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE). Any
            // index outside 0 to 4 throws UnknownFieldException.
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        throw new UnknownFieldException(index);
                                    }
                                    // This is a nullable read, so an explicit null in the input
                                    // still sets bit 0x10 but leaves source null, the same as the
                                    // absent default.
                                    source = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, source);
                                    seen |= 0x10;
                                    continue;
                                }
                                twoGShutdown = (Boolean) composite.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, twoGShutdown);
                                seen |= 8;
                                continue;
                            }
                            // Uses the shared list serializer from slot 2 of $childSerializers.
                            notes = (List) composite.decodeSerializableElement(descriptor, 2, childSerializers[2], notes);
                            seen |= 4;
                            continue;
                        }
                        verified = composite.decodeBooleanElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    name = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            composite.endStructure(descriptor);
            // Fields never seen arrive as the null or false values set before the loop, and the
            // constructor replaces them with defaults according to seen.
            return new CountryProfile(seen, name, verified, notes, twoGShutdown, source);
        }

        public void serialize(Encoder encoder, CountryProfile value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            Companion companion = CountryProfile.Companion;
            // Each element is written when the format asks for defaults or the value differs from
            // its default. For example, with defaults off, verified false and an empty notes list
            // are both omitted, and decoding the output restores both from their defaults.
            boolean encodeName = composite.shouldEncodeElementDefault(descriptor, 0);
            String name = value.name;
            if (encodeName || !Intrinsics.areEqual(name, "")) {
                composite.encodeStringElement(descriptor, 0, name);
            }
            boolean encodeVerified = composite.shouldEncodeElementDefault(descriptor, 1);
            boolean verified = value.verified;
            if (encodeVerified || verified) {
                composite.encodeBooleanElement(descriptor, 1, verified);
            }
            boolean encodeNotes = composite.shouldEncodeElementDefault(descriptor, 2);
            List notes = value.notes;
            // Intrinsics.areEqual falls back on List equality, so any empty list counts as the
            // default here, not only EmptyList.
            if (encodeNotes || !Intrinsics.areEqual(notes, EmptyList.INSTANCE)) {
                KSerializer notesSerializer = CountryProfile.$childSerializers[2];
                composite.encodeSerializableElement(descriptor, 2, notesSerializer, notes);
            }
            boolean encodeShutdown = composite.shouldEncodeElementDefault(descriptor, 3);
            Boolean twoGShutdown = value.twoGShutdown;
            if (encodeShutdown || twoGShutdown != null) {
                // Uses the nullable wrapper, so when defaults are requested a null is written out
                // as null.
                composite.encodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, twoGShutdown);
            }
            boolean encodeSource = composite.shouldEncodeElementDefault(descriptor, 4);
            String source = value.source;
            if (encodeSource || source != null) {
                composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, source);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface; an argument that is not a CountryProfile fails
            // with ClassCastException.
            serialize(encoder, (CountryProfile) o);
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            // Returns serializers in element order, with nullable wrappers for twoGShutdown and
            // source. The list serializer is the same instance that deserialize and serialize use.
            KSerializer[] childSerializers = CountryProfile.$childSerializers;
            KSerializer[] serializers = new KSerializer[5];
            StringSerializer stringSerializer = (StringSerializer) (serializers[0] = StringSerializer.INSTANCE);
            BooleanSerializer booleanSerializer = (BooleanSerializer) (serializers[1] = BooleanSerializer.INSTANCE);
            serializers[2] = childSerializers[2];
            serializers[3] = BuiltinSerializersKt.getNullable(booleanSerializer);
            serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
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
