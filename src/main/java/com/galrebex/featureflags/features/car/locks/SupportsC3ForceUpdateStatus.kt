/*
 * Each invocation of the returned suspend lambda calls supportsFeatureFlagForId() anew and asks it
 * about "SupportsC3ForceUpdateStatus".
 */
package com.galrebex.featureflags.features.car.locks

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

public fun Scope.supportsC3ForceUpdateStatus(): suspend () -> Boolean =
    { supportsFeatureFlagForId()("SupportsC3ForceUpdateStatus") }
