package com.bravinor.shield.governance;

import ui.CellBaselineStore;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import guard.AuthorityVerdict;

import o4.c_2;

import t3.h_2;

import u3.d_2;

import v4.m_2;
import v4.n_2;
import v4.t_2;
import v4.x_2;

/**
 * Immutable result of judging one interaction. It serializes as five required elements, indices 0
 * to 4 in declaration order.
 */
public final class GovernedInteractionGuard$GovernanceEvaluation {
    public static final Companion Companion = new Companion();
    public final AuthorityVerdict verdict;
    public final boolean isPermitted;
    public final int syntheticRiskScore;
    public final String reasoning;
    public final String requiredAction;
    /**
     * Indexed by element position. Only slot 0 (verdict) needs an explicit serializer; the null
     * slots are primitives and strings written by dedicated element calls.
     */
    public static final KSerializer[] serializers = { AuthorityVerdict.Companion.serializer(), null, null, null, null };

    // Each bit of seen marks a decoded field; all five fields are required.
    public GovernedInteractionGuard$GovernanceEvaluation(int seen, AuthorityVerdict verdict, boolean isPermitted,
            int syntheticRiskScore, String reasoning, String requiredAction) {
        // 31 is 0b11111, one bit per element 0 to 4. For example, seen = 0b10111 (23) lacks bit 8,
        // so reasoning was absent and construction stops here.
        if (31 != (seen & 0x1f)) {
            c_2.B(seen, 31, $serializer.INSTANCE.getDescriptor());
            // Reached only if the call above returns; throwing keeps a partially decoded
            // evaluation from being built.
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

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GovernedInteractionGuard$GovernanceEvaluation)) {
            return false;
        }
        GovernedInteractionGuard$GovernanceEvaluation evaluation = (GovernedInteractionGuard$GovernanceEvaluation) other;
        if (verdict != evaluation.verdict) {
            return false;
        }
        if (isPermitted != evaluation.isPermitted) {
            return false;
        }
        if (syntheticRiskScore != evaluation.syntheticRiskScore) {
            return false;
        }
        if (!d_2.M(reasoning, evaluation.reasoning)) {
            return false;
        }
        if (!d_2.M(requiredAction, evaluation.requiredAction)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Chains the fields with multiplier 31 in the same order equals compares them. verdict and
        // requiredAction must be non-null or this throws.
        int hash = verdict.hashCode() * 31;
        return requiredAction.hashCode() + CellBaselineStore.mixString(reasoning,
                CellBaselineStore.mixInt(syntheticRiskScore, CellBaselineStore.mixBoolean(isPermitted, hash, 31), 31), 31);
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
        return CellBaselineStore.finishString(builder, requiredAction, ")");
    }

    /**
     * Singleton serializer for GovernanceEvaluation. Descriptor element names and indices must
     * line up with the deserialize switch, the serialize writes and childSerializers.
     */
    public static final class $serializer implements m_2 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravinor.shield.governance.GovernedInteractionGuard.GovernanceEvaluation",
                    INSTANCE, 5);
            // false marks each element as not optional, so every one must appear in the input for
            // the constructor's mask check to pass.
            serialDescriptor.l("verdict", false);
            serialDescriptor.l("isPermitted", false);
            serialDescriptor.l("syntheticRiskScore", false);
            serialDescriptor.l("reasoning", false);
            serialDescriptor.l("requiredAction", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public GovernedInteractionGuard$GovernanceEvaluation deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            u4.a_2 input = decoder.a(descriptor);
            KSerializer[] cached = GovernedInteractionGuard$GovernanceEvaluation.serializers;
            input.i();
            int seen = 0;
            AuthorityVerdict verdict = null;
            boolean isPermitted = false;
            int syntheticRiskScore = 0;
            String reasoning = null;
            String requiredAction = null;
            boolean reading = true;
            // Elements may arrive in any order until index -1 ends the structure. A repeated
            // element overwrites the earlier value, and its bit is simply set again.
            while (reading) {
                int index = input.h(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        verdict = (AuthorityVerdict) input.o(descriptor, 0, cached[0], verdict);
                        seen |= 1;
                        break;
                    case 1:
                        isPermitted = input.g(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        syntheticRiskScore = input.t(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        reasoning = input.r(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        requiredAction = input.r(descriptor, 4);
                        seen |= 16;
                        break;
                    // An index outside 0 to 4 aborts decoding; unknown elements are not skipped.
                    default:
                        throw new s4.d_2(index);
                }
            }
            // The structure is closed before construction, so the required-field check runs only
            // after all input is consumed.
            input.b(descriptor);
            return new GovernedInteractionGuard$GovernanceEvaluation(seen, verdict, isPermitted, syntheticRiskScore,
                    reasoning, requiredAction);
        }

        public void serialize(Encoder encoder, GovernedInteractionGuard$GovernanceEvaluation value) {
            SerialDescriptor descriptor = getDescriptor();
            u4.b_2 output = encoder.a(descriptor);
            KSerializer verdictSerializer = GovernedInteractionGuard$GovernanceEvaluation.serializers[0];
            h_2 elements = (h_2) output;
            // All five elements are written unconditionally and in index order, since none has a
            // default to omit.
            elements.L0(descriptor, 0, verdictSerializer, value.verdict);
            elements.H0(descriptor, 1, value.isPermitted);
            elements.J0(2, value.syntheticRiskScore, descriptor);
            elements.M0(descriptor, 3, value.reasoning);
            elements.M0(descriptor, 4, value.requiredAction);
            output.b(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (GovernedInteractionGuard$GovernanceEvaluation) o);
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] cached = GovernedInteractionGuard$GovernanceEvaluation.serializers;
            // Order must match descriptor indices 0 to 4; slot 0 reuses the cached verdict
            // serializer.
            return new KSerializer[] { cached[0], v4.d_2.a, n_2.a, x_2.a, x_2.a };
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return t_2.b;
        }
    }
}
