/*
 * Holds one interaction request: id, type, source, target capability, an optional authority token
 * and payload digest, a first-party flag and a timestamp. It has value semantics and a
 * kotlinx.serialization serializer. The first four fields are required. The constructor fills each
 * missing optional field with null, false or the current clock time, depending on its type. The
 * serializer decodes elements in any order into a bitmask and hands it to that constructor. When
 * encoding, it always writes the required four and writes each optional field only when the format
 * asks for defaults or the value differs from its default. For the timestamp, that default is the
 * clock at the moment of writing.
 */
package com.bravinor.shield.governance;

import app.network.ui.DataClassSupport;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import com.bravinor.shield.governance.GovernedInteractionGuard.InteractionType;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class InteractionEvent {
    public static final Companion Companion = new Companion();

    public final String eventId;
    public final InteractionType type;
    public final String sourceIdentifier;
    public final String targetCapability;
    /**
     * Null when the element was absent or explicitly null in the input.
     */
    public final String authorityToken;
    public final String declaredPayloadDigest;
    public final boolean isFirstPartyVerified;
    /**
     * When not decoded, this is set from System.currentTimeMillis() during construction. Two
     * decodes of the same input that lacks it can therefore get different values and compare
     * unequal.
     */
    public final long timestampMs;
    /**
     * Indexed like the descriptor. Only slot 1 (type) needs a KSerializer; every other slot is
     * encoded with string, boolean or long element calls.
     */
    public static final KSerializer[] serializers = { null, InteractionType.Companion.serializer(), null, null, null, null, null, null };

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Compares all eight fields. Nullable strings go through Intrinsics.areEqual and the timestamp
     * must match to the millisecond.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InteractionEvent)) {
            return false;
        }
        InteractionEvent event = (InteractionEvent) other;
        if (!Intrinsics.areEqual(eventId, event.eventId)) {
            return false;
        }
        if (type != event.type) {
            return false;
        }
        if (!Intrinsics.areEqual(sourceIdentifier, event.sourceIdentifier)) {
            return false;
        }
        if (!Intrinsics.areEqual(targetCapability, event.targetCapability)) {
            return false;
        }
        if (!Intrinsics.areEqual(authorityToken, event.authorityToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(declaredPayloadDigest, event.declaredPayloadDigest)) {
            return false;
        }
        if (isFirstPartyVerified != event.isFirstPartyVerified) {
            return false;
        }
        return timestampMs == event.timestampMs;
    }

    /**
     * The result is eventId*31 + type, then times 31 and combined with sourceIdentifier and
     * targetCapability through the helpers. These four are dereferenced directly, so they must be
     * non-null, as the required-field check and string decoding provide.
     */
    public int hashCode() {
        int hash = DataClassSupport.hashString(targetCapability, DataClassSupport
            .hashString(sourceIdentifier, (type.hashCode() + eventId.hashCode() * 31) * 31, 31), 31);
        // A null token contributes 0 before the running value is multiplied by 31, and the digest
        // on the next line is handled the same way.
        hash = (hash + (authorityToken == null ? 0 : authorityToken.hashCode())) * 31;
        hash = (hash + (declaredPayloadDigest == null ? 0 : declaredPayloadDigest.hashCode())) * 31;
        // Long.hashCode folds the timestamp's high and low 32 bits together with XOR, then adds
        // the result to the value that combines the flag.
        return Long.hashCode(timestampMs) + DataClassSupport.hashBoolean(isFirstPartyVerified, hash, 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("InteractionEvent(eventId=");
        builder.append(eventId);
        builder.append(", type=");
        builder.append(type);
        builder.append(", sourceIdentifier=");
        builder.append(sourceIdentifier);
        builder.append(", targetCapability=");
        builder.append(targetCapability);
        builder.append(", authorityToken=");
        builder.append(authorityToken);
        builder.append(", declaredPayloadDigest=");
        builder.append(declaredPayloadDigest);
        builder.append(", isFirstPartyVerified=");
        builder.append(isFirstPartyVerified);
        builder.append(", timestampMs=");
        builder.append(timestampMs);
        builder.append(")");
        return builder.toString();
    }

    // Each bit of seen marks a decoded field; the first four are required, the rest fall back to defaults.
    public InteractionEvent(int seen, String eventId, InteractionType type,
            String sourceIdentifier, String targetCapability, String authorityToken, String declaredPayloadDigest,
            boolean isFirstPartyVerified, long timestampMs) {
        super();
        // 15 is binary 1111, covering bits 0 to 3 for the required fields, and bits 4 to 7 are
        // ignored here. For example, seen = 0b10111 (23) lacks bit 3 (targetCapability); 23 & 15 =
        // 7, which is not 15, so it throws.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.eventId = eventId;
        this.type = type;
        this.sourceIdentifier = sourceIdentifier;
        this.targetCapability = targetCapability;
        // Bit 16 is element 4. If it is unset, the parameter is ignored and the field becomes
        // null. With seen = 15, the result is a null token, a null digest, false for the flag and
        // the current time for the timestamp.
        if ((seen & 16) == 0) {
            this.authorityToken = null;
        }
        else {
            this.authorityToken = authorityToken;
        }
        if ((seen & 32) == 0) {
            this.declaredPayloadDigest = null;
        }
        else {
            this.declaredPayloadDigest = declaredPayloadDigest;
        }
        if ((seen & 64) == 0) {
            this.isFirstPartyVerified = false;
        }
        else {
            this.isFirstPartyVerified = isFirstPartyVerified;
        }
        // Bit 128 is element 7. The clock is read at construction, so the default differs between
        // instances.
        if ((seen & 128) == 0) {
            this.timestampMs = System.currentTimeMillis();
        }
        else {
            this.timestampMs = timestampMs;
        }
    }

    /**
     * A stateless singleton reached through Companion.serializer(); its descriptor is built once
     * in the static block below.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // 8 elements; the index of each addElement call below is its position and must match the
            // deserialize switch and the serialize writes.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravinor.shield.governance.GovernedInteractionGuard.InteractionEvent", INSTANCE, 8);
            // Passing false marks elements 0 to 3 as required, matching the constructor's mask of
            // 15.
            serialDescriptor.addElement("eventId", false);
            serialDescriptor.addElement("type", false);
            serialDescriptor.addElement("sourceIdentifier", false);
            serialDescriptor.addElement("targetCapability", false);
            // Passing true marks elements 4 to 7 as optional, which lets formats omit them so the
            // constructor supplies its defaults.
            serialDescriptor.addElement("authorityToken", true);
            serialDescriptor.addElement("declaredPayloadDigest", true);
            serialDescriptor.addElement("isFirstPartyVerified", true);
            serialDescriptor.addElement("timestampMs", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public InteractionEvent deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] cached = InteractionEvent.serializers;
            // The result is discarded, so element order always comes from the decodeElementIndex
            // loop.
            input.decodeSequentially();
            int seen = 0;
            String eventId = null;
            InteractionType type = null;
            String sourceIdentifier = null;
            String targetCapability = null;
            String authorityToken = null;
            String declaredPayloadDigest = null;
            boolean isFirstPartyVerified = false;
            // These locals reach the constructor only with their bit set. Unset ones are replaced
            // there, not kept.
            long timestampMs = 0L;
            boolean reading = true;
            while (reading) {
                // -1 ends the loop and an index above 7 raises UnknownFieldException. If an
                // element repeats, the later value replaces the earlier one.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        eventId = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        type = (InteractionType) input.decodeSerializableElement(descriptor, 1, cached[1], type);
                        seen |= 2;
                        break;
                    case 2:
                        sourceIdentifier = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        targetCapability = input.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        // An explicit null in the input is accepted and still sets bit 16.
                        // Explicit null and absence therefore both end as a null field.
                        authorityToken = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, authorityToken);
                        seen |= 16;
                        break;
                    case 5:
                        declaredPayloadDigest = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, declaredPayloadDigest);
                        seen |= 32;
                        break;
                    case 6:
                        isFirstPartyVerified = input.decodeBooleanElement(descriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        timestampMs = input.decodeLongElement(descriptor, 7);
                        seen |= 128;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Closes the structure before construction, so the format finishes its end-of-object
            // handling even when a required field is missing.
            input.endStructure(descriptor);
            return new InteractionEvent(seen, eventId, type, sourceIdentifier, targetCapability,
                    authorityToken, declaredPayloadDigest, isFirstPartyVerified, timestampMs);
        }

        public void serialize(Encoder encoder, InteractionEvent value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            CompositeEncoder elements = output;
            // The four required elements are always written in index order, with no default check.
            elements.encodeStringElement(descriptor, 0, value.eventId);
            elements.encodeSerializableElement(descriptor, 1, InteractionEvent.serializers[1], value.type);
            elements.encodeStringElement(descriptor, 2, value.sourceIdentifier);
            elements.encodeStringElement(descriptor, 3, value.targetCapability);
            // Optional fields are written only when the format asks for defaults or the value differs from its default
            if (elements.shouldEncodeElementDefault(descriptor, 4) || value.authorityToken != null) {
                elements.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.authorityToken);
            }
            if (elements.shouldEncodeElementDefault(descriptor, 5) || value.declaredPayloadDigest != null) {
                elements.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.declaredPayloadDigest);
            }
            // false is the default, so false is written only when the format requests defaults.
            if (elements.shouldEncodeElementDefault(descriptor, 6) || value.isFirstPartyVerified) {
                elements.encodeBooleanElement(descriptor, 6, value.isFirstPartyVerified);
            }
            // The timestamp is compared with the clock at the moment of writing. For example,
            // timestampMs = 1000 is omitted only if the clock also reads 1000 then and defaults
            // are not requested; decoding would then fill in a fresh clock time.
            if (elements.shouldEncodeElementDefault(descriptor, 7) || value.timestampMs != System.currentTimeMillis()) {
                elements.encodeLongElement(descriptor, 7, value.timestampMs);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (InteractionEvent) o);
        }

        /**
         * Entries follow descriptor index order. Indices 4 and 5 use nullable wrappers so formats
         * know null is a legal value there.
         */
        public KSerializer[] childSerializers() {
            KSerializer[] cached = InteractionEvent.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer typeSerializer = cached[1];
            KSerializer nullableStringSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            return new KSerializer[] { stringSerializer, typeSerializer, stringSerializer, stringSerializer, nullableStringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, LongSerializer.INSTANCE };
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * The class has no type parameters, so an empty array is returned.
         */
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
