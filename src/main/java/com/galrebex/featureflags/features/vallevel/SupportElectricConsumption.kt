package com.galrebex.featureflags.features.vallevel

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

/**
 * The feature flag is related to the ability to support or not the power consumption of electric car
 */
public fun Scope.supportElectricConsumption(): suspend () -> Boolean =
    { supportsFeatureFlagForId()("SupportElectricConsumption") }
