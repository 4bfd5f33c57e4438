/*
 * Builds a suspend check for the "SupportsGRPCCarInUseState" flag that queries only when invoked,
 * not when built.
 */
package com.galrebex.featureflags.features.availabilitystatus

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsCarInUseStateUseCase(): suspend () -> Boolean = {

    supportsFeatureFlagForId()("SupportsGRPCCarInUseState")
}
