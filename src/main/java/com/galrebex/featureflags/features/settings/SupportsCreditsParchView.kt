/*
 * Wraps the "SupportsCreditsParchView" flag in a suspend lambda that calls the lookup on each
 * invocation.
 */
package com.galrebex.featureflags.features.settings

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

internal fun Scope.supportsCreditsParchView(): suspend () -> Boolean {
    return suspend { supportsFeatureFlagForId()("SupportsCreditsParchView") }
}
