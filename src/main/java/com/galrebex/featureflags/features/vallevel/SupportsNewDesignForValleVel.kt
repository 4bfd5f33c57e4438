package com.galrebex.featureflags.features.vallevel

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

/**
 * Returns a suspending provider that resolves whether the user supports new design for Driving journal feature.
 */
public fun Scope.supportsNewDesignForValleVel(): suspend () -> Boolean = {
    this.supportsFeatureFlagForId("SupportsNewDesignForValleVel")
}
