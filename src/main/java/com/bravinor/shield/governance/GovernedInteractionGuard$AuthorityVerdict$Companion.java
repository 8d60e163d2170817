package com.bravinor.shield.governance;

import kotlinx.serialization.KSerializer;

import com.bravinor.shield.governance.GovernedInteractionGuard.AuthorityVerdict;

public final class GovernedInteractionGuard$AuthorityVerdict$Companion {
    public final KSerializer serializer() {
        // Reuses the serializer cached on AuthorityVerdict instead of building one per call.
        return (KSerializer) AuthorityVerdict.cachedSerializer.getValue();
    }
}
