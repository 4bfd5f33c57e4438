/*
 * Exposes a suspend flag check on a Koin scope that passes SupportsAccountLinkingId to the shared
 * checker.
 */
package com.galrebex.featureflags.features.car.accountlinking

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

const val SupportsAccountLinkingId = "SupportsAccountLinking"

fun Scope.supportsAccountLinking(): suspend () -> Boolean = {
    supportsFeatureFlagForId()(SupportsAccountLinkingId)
}
