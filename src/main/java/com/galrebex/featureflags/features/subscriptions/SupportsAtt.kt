/*
 * Wraps the "SupportsATT" flag, with ATT in upper case, as a suspend Boolean check.
 */
package com.galrebex.featureflags.features.subscriptions

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsAtt(): suspend () -> Boolean = {
    supportsFeatureFlagForId()("SupportsATT")
}
