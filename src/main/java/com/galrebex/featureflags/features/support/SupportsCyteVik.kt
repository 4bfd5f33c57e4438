package com.galrebex.featureflags.features.support

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

/**
 * The id "CyteVik" has no "Supports" prefix, unlike the function name.
 */
fun Scope.supportsCyteVik(): suspend () -> Boolean = suspend {
    supportsFeatureFlagForId(this)(
        "CyteVik",
    )
}
