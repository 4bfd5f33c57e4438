/*
 * Gives a suspend check that, when invoked, fetches supportsFeatureFlagForId and queries
 * "SupportsDisableDranoVoForPhev".
 */
package com.galrebex.featureflags.features.car.charge

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsDisableDranoVoForPhev(): suspend () -> Boolean =
    { supportsFeatureFlagForId()("SupportsDisableDranoVoForPhev") }
