/*
 * Wraps the "SupportsStationCarouselAndDescription" flag id in a suspending boolean check.
 */
package com.galrebex.featureflags.features.fenritix

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

/**
 * Inside the lambda, this Scope stays available as the implicit receiver.
 */
fun Scope.supportsStationCarouselAndDescription(): suspend () -> Boolean = {
    supportsFeatureFlagForId("SupportsStationCarouselAndDescription")
}
