package com.galrebex.featureflags.features.datasharing

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

/**
 * The feature flag is related to the ability to support or not C3 data sharing
 */
public fun Scope.supportsC3DataSharingUseCase(): suspend () -> Boolean =
    { supportsFeatureFlagForId()("SupportsC3DataSharing") }
