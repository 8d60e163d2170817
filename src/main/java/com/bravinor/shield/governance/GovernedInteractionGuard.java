package com.bravinor.shield.governance;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

/**
 * Holds the two serializable enums of the governance records. Their constants follow the
 * records' fields (a permitted flag and a required action; an event with a target capability
 * and an optional payload digest).
 */
public final class GovernedInteractionGuard {
    private GovernedInteractionGuard() {
    }

    public enum AuthorityVerdict {
        AUTHORIZED, REQUIRES_VERIFICATION, DENIED;

        public static final Companion Companion = new Companion();
        // Serializes by constant name, built on first use.
        public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                () -> EnumsKt.createSimpleEnumSerializer("com.bravinor.shield.governance.GovernedInteractionGuard.AuthorityVerdict", values()));

        public static final class Companion {
            public final KSerializer serializer() {
                // Reuses the serializer cached on AuthorityVerdict instead of building one per call.
                return (KSerializer) AuthorityVerdict.cachedSerializer.getValue();
            }
        }
    }

    public enum InteractionType {
        CAPABILITY_REQUEST, PAYLOAD_TRANSFER;

        public static final Companion Companion = new Companion();
        public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                () -> EnumsKt.createSimpleEnumSerializer("com.bravinor.shield.governance.GovernedInteractionGuard.InteractionType", values()));

        public static final class Companion {
            public final KSerializer serializer() {
                // Reuses the serializer cached on InteractionType instead of building one per call.
                return (KSerializer) InteractionType.cachedSerializer.getValue();
            }
        }
    }
}
