/*
 * Gives callers a suspend lambda returning a single Boolean for the
 * "SupportsValleVelSettingsParchView" flag id.
 */
package com.galrebex.featureflags.features.settings

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

internal fun Scope.supportsValleVelSettingsParchView(): suspend () -> Boolean {
    return suspend { supportsFeatureFlagForId()("SupportsValleVelSettingsParchView") }
}
