/*
 * Gives a suspend check that queries "SupportsIcupScheduledTimerStatus", resolving the lookup
 * afresh on each call.
 */
package com.galrebex.featureflags.features.car.charge

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsIcupScheduledTimerStatus(): suspend () -> Boolean =
    { supportsFeatureFlagForId()("SupportsIcupScheduledTimerStatus") }
