/*
 * Gives a Koin scope a suspend check for whether the "SupportsCnepmobV1" feature flag is
 * supported.
 */
package com.galrebex.featureflags.features.car.cloud

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsCnepmobV1(): suspend () -> Boolean = {
    supportsFeatureFlagForId()("SupportsCnepmobV1")
}
