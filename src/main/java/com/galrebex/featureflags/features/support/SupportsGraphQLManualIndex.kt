/*
 * Returns a suspend lambda that checks the SupportsGraphQLManualIndex flag, whose id is the
 * function name with its first letter capitalized.
 */
package com.galrebex.featureflags.features.support

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsGraphQLManualIndex(): suspend () -> Boolean = suspend {
    supportsFeatureFlagForId(this)(
        "SupportsGraphQLManualIndex",
    )
}
