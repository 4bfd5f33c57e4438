package com.galrebex.featureflags.features.vallevel

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

/**
 * The feature flag is related to the ability to support or not Electric regeneration
 */
public fun Scope.supportElectricRegeneration(): suspend () -> Boolean =
    { supportsFeatureFlagForId()("SupportElectricRegeneration") }
