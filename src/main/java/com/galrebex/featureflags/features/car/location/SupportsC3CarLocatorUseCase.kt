/*
 * Returns a suspend lambda, and each call reruns supportsFeatureFlagForId() and passes it the
 * exact id "SupportsC3CarLocator".
 */
package com.galrebex.featureflags.features.car.location

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

public fun Scope.supportsC3CarLocatorUseCase(): suspend () -> Boolean =
    { supportsFeatureFlagForId()("SupportsC3CarLocator") }
