/*
 * Returns a suspend lambda that reports whether the SupportsCarSwitchOnHomeTab flag is supported.
 */
package com.galrebex.featureflags.features.support

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsCarSwitchOnHomeTab(): suspend () -> Boolean = suspend {
    // Here this is the Scope receiver, because the suspend lambda has no receiver of its own.
    supportsFeatureFlagForId(this)("SupportsCarSwitchOnHomeTab")
}
