/*
 * Holds one governance decision (a verdict, a permit flag, an integer risk score and two strings)
 * with value-style equality, hashing, text output and a kotlinx.serialization serializer. Decoding
 * reads elements in any order into locals and records each one in a bitmask. It then passes the
 * mask and values to the six-argument constructor, which rejects the object unless every field was
 * seen. Encoding writes all five elements in descriptor order. The static serializers array
 * supplies the verdict's serializer to both directions, and primitives and strings use direct
 * element calls instead.
 */
package com.bravinor.shield.governance;

import app.network.ui.DataClassSupport;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import com.bravinor.shield.governance.GovernedInteractionGuard.AuthorityVerdict;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class GovernanceEvaluation {
    public static final Companion Companion = new Companion();
    public final AuthorityVerdict verdict;
    public final boolean isPermitted;
    public final int syntheticRiskScore;
    public final String reasoning;
    public final String requiredAction;
    /**
     * Slots line up with descriptor element indices. Only slot 0 is filled, because the verdict is
     * the one element encoded through a KSerializer; the null slots belong to fields that use
     * primitive or string element calls.
     */
    public static final KSerializer[] serializers = { AuthorityVerdict.Companion.serializer(), null, null, null, null };

    // Each bit of seen marks a decoded field; all five fields are required.
    public GovernanceEvaluation(int seen, AuthorityVerdict verdict, boolean isPermitted,
            int syntheticRiskScore, String reasoning, String requiredAction) {
        // 31 is binary 11111, one bit per field, and the mask keeps only those five bits. For
        // example, if isPermitted was never decoded, seen is 0b11101 = 29, which is not 31, so the
        // missing-field exception is raised using the descriptor's element names.
        if (31 != (seen & 0x1f)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, $serializer.INSTANCE.getDescriptor());
            // Ends this branch abruptly so the constructor never goes on to assign fields after
            // reporting a missing one.
            throw null;
        }
        this.verdict = verdict;
        this.isPermitted = isPermitted;
        this.syntheticRiskScore = syntheticRiskScore;
        this.reasoning = reasoning;
        this.requiredAction = requiredAction;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * The verdict is compared by reference with !=, the primitives by value, and the two strings
     * through Intrinsics.areEqual, which also accepts nulls.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GovernanceEvaluation)) {
            return false;
        }
        GovernanceEvaluation evaluation = (GovernanceEvaluation) other;
        if (verdict != evaluation.verdict) {
            return false;
        }
        if (isPermitted != evaluation.isPermitted) {
            return false;
        }
        if (syntheticRiskScore != evaluation.syntheticRiskScore) {
            return false;
        }
        if (!Intrinsics.areEqual(reasoning, evaluation.reasoning)) {
            return false;
        }
        if (!Intrinsics.areEqual(requiredAction, evaluation.requiredAction)) {
            return false;
        }
        return true;
    }

    /**
     * The verdict's hash seeds the accumulator multiplied by 31, the helpers fold in isPermitted,
     * the score and reasoning, and requiredAction's hash is added last. verdict and requiredAction
     * are dereferenced directly, so both must be non-null.
     */
    public int hashCode() {
        int hash = verdict.hashCode() * 31;
        return requiredAction.hashCode() + DataClassSupport.hashString(reasoning,
                DataClassSupport.hashInt(syntheticRiskScore, DataClassSupport.hashBoolean(isPermitted, hash, 31), 31), 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("GovernanceEvaluation(verdict=");
        builder.append(verdict);
        builder.append(", isPermitted=");
        builder.append(isPermitted);
        builder.append(", syntheticRiskScore=");
        builder.append(syntheticRiskScore);
        builder.append(", reasoning=");
        builder.append(reasoning);
        builder.append(", requiredAction=");
        return DataClassSupport.closeString(builder, requiredAction, ")");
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
            // The serial name is the nested GovernedInteractionGuard name, not this class's Java
            // name, and it is what formats record as the type name. The second argument is the
            // element count.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravinor.shield.governance.GovernedInteractionGuard.GovernanceEvaluation",
                    INSTANCE, 5);
            // The order of these calls fixes indices 0 to 4. Each is passed false (not optional),
            // which matches the constructor demanding all five bits.
            serialDescriptor.addElement("verdict", false);
            serialDescriptor.addElement("isPermitted", false);
            serialDescriptor.addElement("syntheticRiskScore", false);
            serialDescriptor.addElement("reasoning", false);
            serialDescriptor.addElement("requiredAction", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public GovernanceEvaluation deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] cached = GovernanceEvaluation.serializers;
            // The result is discarded, so element order is always taken from decodeElementIndex in
            // the loop below.
            input.decodeSequentially();
            // Bit i is set once element i has been read. The default values below reach the
            // constructor only when a bit is missing, and in that case it throws.
            int seen = 0;
            AuthorityVerdict verdict = null;
            boolean isPermitted = false;
            int syntheticRiskScore = 0;
            String reasoning = null;
            String requiredAction = null;
            boolean reading = true;
            while (reading) {
                // -1 signals the end of the structure, and any index above 4 raises
                // UnknownFieldException. If an element repeats, it is decoded again and the later
                // value replaces the earlier one.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        verdict = (AuthorityVerdict) input.decodeSerializableElement(descriptor, 0, cached[0], verdict);
                        seen |= 1;
                        break;
                    case 1:
                        isPermitted = input.decodeBooleanElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        syntheticRiskScore = input.decodeIntElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        reasoning = input.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        requiredAction = input.decodeStringElement(descriptor, 4);
                        seen |= 16;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Closes the structure before construction, so the format finishes its own
            // end-of-object handling even when the constructor then throws.
            input.endStructure(descriptor);
            return new GovernanceEvaluation(seen, verdict, isPermitted, syntheticRiskScore,
                    reasoning, requiredAction);
        }

        /**
         * Writes every element unconditionally, because none of them is optional and there is no
         * default to skip.
         */
        public void serialize(Encoder encoder, GovernanceEvaluation value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            KSerializer verdictSerializer = GovernanceEvaluation.serializers[0];
            CompositeEncoder elements = output;
            elements.encodeSerializableElement(descriptor, 0, verdictSerializer, value.verdict);
            elements.encodeBooleanElement(descriptor, 1, value.isPermitted);
            elements.encodeIntElement(descriptor, 2, value.syntheticRiskScore);
            elements.encodeStringElement(descriptor, 3, value.reasoning);
            elements.encodeStringElement(descriptor, 4, value.requiredAction);
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (GovernanceEvaluation) o);
        }

        @Override
        public KSerializer[] childSerializers() {
            // The entries are in descriptor index order, and index 0 reuses the cached verdict
            // serializer.
            KSerializer[] cached = GovernanceEvaluation.serializers;
            return new KSerializer[] { cached[0], BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE };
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
}
