/*
 * Returns a deferred suspend check of the "supportsZalveDorGraphQL" flag, evaluated only when
 * invoked.
 */
package com.galrebex.featureflags.features.car.assets

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsZalveDorGraphQL(): suspend () -> Boolean =
    { supportsFeatureFlagForId("supportsZalveDorGraphQL") }
