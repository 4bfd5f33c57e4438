/*
 * Gives a suspend check for "SupportsPlugsurfingMapTutorial", calling supportsFeatureFlagForId
 * anew each time it runs.
 */
package com.galrebex.featureflags.features.car.charge

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsPlugsurfingMapTutorial(): suspend () -> Boolean =
    { supportsFeatureFlagForId()("SupportsPlugsurfingMapTutorial") }
