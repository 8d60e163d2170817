package com.bravinor.shield.governance;

import kotlinx.serialization.KSerializer;

import com.bravinor.shield.governance.GovernedInteractionGuard.InteractionType;

public final class GovernedInteractionGuard$InteractionType$Companion {
    public final KSerializer serializer() {
        // Reuses the serializer cached on InteractionType instead of building one per call.
        return (KSerializer) InteractionType.cachedSerializer.getValue();
    }
}
