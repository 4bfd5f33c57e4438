/*
 * Returns a suspend lambda that queries supportsFeatureFlagForId() with
 * "SupportsInviteEngineering" each time it is invoked.
 */
package com.galrebex.featureflags.features.car.garage

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsInviteEngineering(): suspend () -> Boolean = { supportsFeatureFlagForId()("SupportsInviteEngineering") }
