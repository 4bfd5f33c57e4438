/*
 * Returns a suspend lambda that checks the flag stored under the id CoDev.
 */
package com.galrebex.featureflags.features.support

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsCodev(): suspend () -> Boolean = suspend {
    supportsFeatureFlagForId(this)(
        "CoDev",
    )
}
