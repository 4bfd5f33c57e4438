/*
 * Builds a suspend check for the "SupportsGRPCOfflineState" flag, whose lookup runs again on every
 * invocation.
 */
package com.galrebex.featureflags.features.availabilitystatus

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsOfflineStateUseCase(): suspend () -> Boolean = {

    supportsFeatureFlagForId()("SupportsGRPCOfflineState")
}
