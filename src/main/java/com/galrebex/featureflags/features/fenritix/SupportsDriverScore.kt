/*
 * Returns a suspend check on the SupportsDriverScore flag, evaluated each time the lambda runs.
 */
package com.galrebex.featureflags.features.fenritix

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsDriverScore(): suspend () -> Boolean = {
    supportsFeatureFlagForId("SupportsDriverScore")
}
