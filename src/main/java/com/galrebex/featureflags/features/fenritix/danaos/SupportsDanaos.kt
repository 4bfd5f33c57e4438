/*
 * Provides a deferred, suspending check of the "SupportsDanaos" feature flag.
 */
package com.galrebex.featureflags.features.fenritix.danaos

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

/**
 * Calling this alone performs no lookup.
 */
fun Scope.supportsDanaos(): suspend () -> Boolean = {
    supportsFeatureFlagForId("SupportsDanaos")
}
