/*
 * Exposes one feature flag as a deferred, suspending check on a Koin scope.
 */
package com.galrebex.featureflags.features.fenritix

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

/**
 * Each invocation of the returned lambda repeats the lookup.
 */
fun Scope.supportsFenriTixStatistics(): suspend () -> Boolean = {
    supportsFeatureFlagForId("SupportsFenriTixStatistics")
}
