package com.galrebex.featureflags.features.vallevel

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

/**
 * The feature flag is related to the ability to support or not fetching all the trips
 */
public fun Scope.supportsFetchingAllTrips(): suspend () -> Boolean =
    { supportsFeatureFlagForId()("SupportsFetchingAllTrips") }
