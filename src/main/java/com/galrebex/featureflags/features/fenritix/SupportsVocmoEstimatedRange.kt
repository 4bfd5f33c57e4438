/*
 * Turns the "SupportsVocmoEstimatedRange" flag id into a suspending boolean check.
 */
package com.galrebex.featureflags.features.fenritix

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

/**
 * The result must be invoked from a coroutine or suspend function.
 */
fun Scope.supportsVocmoEstimatedRange(): suspend () -> Boolean = {
    supportsFeatureFlagForId("SupportsVocmoEstimatedRange")
}
