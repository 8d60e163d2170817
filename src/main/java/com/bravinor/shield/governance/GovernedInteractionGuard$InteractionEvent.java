package com.bravinor.shield.governance;

import ui.CellBaselineStore;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import guard.InteractionType;

import o4.c_2;

import t3.h_2;

import u3.d_2;

import u4.b_2;

import v4.m_2;
import v4.r_2;
import v4.t_2;
import v4.x_2;

/**
 * One interaction to be governed. eventId, type, sourceIdentifier and targetCapability are
 * required; the token, digest, first-party flag and timestamp are optional with defaults.
 */
public final class GovernedInteractionGuard$InteractionEvent {
    public static final Companion Companion = new Companion();

    public final String eventId;
    public final InteractionType type;
    public final String sourceIdentifier;
    public final String targetCapability;
    public final String authorityToken;
    public final String declaredPayloadDigest;
    public final boolean isFirstPartyVerified;
    public final long timestampMs;
    /**
     * Indexed by element position. Only slot 1 (type) needs an explicit serializer; the other
     * slots are strings, a boolean and a long handled by dedicated calls.
     */
    public static final KSerializer[] serializers = { null, InteractionType.Companion.serializer(), null, null, null, null, null, null };

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GovernedInteractionGuard$InteractionEvent)) {
            return false;
        }
        GovernedInteractionGuard$InteractionEvent event = (GovernedInteractionGuard$InteractionEvent) other;
        if (!d_2.M(eventId, event.eventId)) {
            return false;
        }
        if (type != event.type) {
            return false;
        }
        if (!d_2.M(sourceIdentifier, event.sourceIdentifier)) {
            return false;
        }
        if (!d_2.M(targetCapability, event.targetCapability)) {
            return false;
        }
        if (!d_2.M(authorityToken, event.authorityToken)) {
            return false;
        }
        if (!d_2.M(declaredPayloadDigest, event.declaredPayloadDigest)) {
            return false;
        }
        if (isFirstPartyVerified != event.isFirstPartyVerified) {
            return false;
        }
        return timestampMs == event.timestampMs;
    }

    public int hashCode() {
        // eventId and type must be non-null or this throws. The fields are folded in declaration
        // order with multiplier 31, the order equals compares them.
        int hash = CellBaselineStore.mixString(targetCapability, CellBaselineStore
            .mixString(sourceIdentifier, (type.hashCode() + eventId.hashCode() * 31) * 31, 31), 31);
        // The two nullable strings contribute 0 when null, so absence never throws.
        hash = (hash + (authorityToken == null ? 0 : authorityToken.hashCode())) * 31;
        hash = (hash + (declaredPayloadDigest == null ? 0 : declaredPayloadDigest.hashCode())) * 31;
        // Long.hashCode folds the high and low 32 bits together (value ^ value >>> 32), so the
        // full millisecond value affects the hash.
        return Long.hashCode(timestampMs) + CellBaselineStore.mixBoolean(isFirstPartyVerified, hash, 31);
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
    public GovernedInteractionGuard$InteractionEvent(int seen, String eventId, InteractionType type,
            String sourceIdentifier, String targetCapability, String authorityToken, String declaredPayloadDigest,
            boolean isFirstPartyVerified, long timestampMs) {
        super();
        // 15 is 0b1111, bits for the four required elements; bits 16, 32, 64 and 128 may be
        // absent. For example, seen = 143 (0b10001111) passes and keeps only the decoded timestamp
        // among the optional fields.
        if (15 != (seen & 15)) {
            c_2.B(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.eventId = eventId;
        this.type = type;
        this.sourceIdentifier = sourceIdentifier;
        this.targetCapability = targetCapability;
        // Each optional element missing from the input takes its default: null, null, false, then
        // the current time.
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
        if ((seen & 128) == 0) {
            // A missing timestamp becomes the decode moment rather than zero, so decoding the same
            // input twice can give events that are not equal.
            this.timestampMs = System.currentTimeMillis();
        }
        else {
            this.timestampMs = timestampMs;
        }
    }

    public static final class $serializer implements m_2 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // 8 elements; the index of each l call below is its position and must match the
            // deserialize switch and the serialize writes.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravinor.shield.governance.GovernedInteractionGuard.InteractionEvent", INSTANCE, 8);
            serialDescriptor.l("eventId", false);
            serialDescriptor.l("type", false);
            serialDescriptor.l("sourceIdentifier", false);
            serialDescriptor.l("targetCapability", false);
            // true marks this and the following three elements optional, matching the default
            // branches in the constructor.
            serialDescriptor.l("authorityToken", true);
            serialDescriptor.l("declaredPayloadDigest", true);
            serialDescriptor.l("isFirstPartyVerified", true);
            serialDescriptor.l("timestampMs", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public GovernedInteractionGuard$InteractionEvent deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            u4.a_2 input = decoder.a(descriptor);
            KSerializer[] cached = GovernedInteractionGuard$InteractionEvent.serializers;
            input.i();
            int seen = 0;
            String eventId = null;
            InteractionType type = null;
            String sourceIdentifier = null;
            String targetCapability = null;
            String authorityToken = null;
            String declaredPayloadDigest = null;
            boolean isFirstPartyVerified = false;
            long timestampMs = 0L;
            boolean reading = true;
            while (reading) {
                int index = input.h(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        eventId = input.r(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        type = (InteractionType) input.o(descriptor, 1, cached[1], type);
                        seen |= 2;
                        break;
                    case 2:
                        sourceIdentifier = input.r(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        targetCapability = input.r(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        // An explicit null still sets bit 16, so the field is treated as present
                        // and stays null.
                        authorityToken = (String) input.d(descriptor, 4, x_2.a, authorityToken);
                        seen |= 16;
                        break;
                    case 5:
                        declaredPayloadDigest = (String) input.d(descriptor, 5, x_2.a, declaredPayloadDigest);
                        seen |= 32;
                        break;
                    case 6:
                        isFirstPartyVerified = input.g(descriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        timestampMs = input.m(descriptor, 7);
                        seen |= 128;
                        break;
                    default:
                        // An index outside 0 to 7 aborts decoding; unknown elements are not
                        // skipped.
                        throw new s4.d_2(index);
                }
            }
            // The structure is closed before construction, so the required-field check sees every
            // element that was read.
            input.b(descriptor);
            return new GovernedInteractionGuard$InteractionEvent(seen, eventId, type, sourceIdentifier, targetCapability,
                    authorityToken, declaredPayloadDigest, isFirstPartyVerified, timestampMs);
        }

        public void serialize(Encoder encoder, GovernedInteractionGuard$InteractionEvent value) {
            SerialDescriptor descriptor = getDescriptor();
            b_2 output = encoder.a(descriptor);
            h_2 elements = (h_2) output;
            elements.M0(descriptor, 0, value.eventId);
            // type uses the cached serializer at slot 1; the required strings use plain string
            // writes.
            elements.L0(descriptor, 1, GovernedInteractionGuard$InteractionEvent.serializers[1], value.type);
            elements.M0(descriptor, 2, value.sourceIdentifier);
            elements.M0(descriptor, 3, value.targetCapability);
            // Optional fields are written only when the format asks for defaults or the value differs from its default
            if (elements.k(descriptor) || value.authorityToken != null) {
                elements.m(descriptor, 4, x_2.a, value.authorityToken);
            }
            if (elements.k(descriptor) || value.declaredPayloadDigest != null) {
                elements.m(descriptor, 5, x_2.a, value.declaredPayloadDigest);
            }
            if (elements.k(descriptor) || value.isFirstPartyVerified) {
                elements.H0(descriptor, 6, value.isFirstPartyVerified);
            }
            if (elements.k(descriptor) || value.timestampMs != System.currentTimeMillis()) {
                elements.K0(descriptor, 7, value.timestampMs);
            }
            output.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (GovernedInteractionGuard$InteractionEvent) o);
        }

        public KSerializer[] childSerializers() {
            KSerializer[] cached = GovernedInteractionGuard$InteractionEvent.serializers;
            x_2 stringSerializer = x_2.a;
            KSerializer typeSerializer = cached[1];
            KSerializer nullableStringSerializer = c_2.n(stringSerializer);
            // Order must match descriptor indices 0 to 7. Slots 4 and 5 are built from the string
            // serializer apart from the plain string slots 0, 2 and 3.
            return new KSerializer[] { stringSerializer, typeSerializer, stringSerializer, stringSerializer, nullableStringSerializer, c_2.n(stringSerializer), v4.d_2.a, r_2.a };
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer[] typeParametersSerializers() {
            return t_2.b;
        }
    }
}
