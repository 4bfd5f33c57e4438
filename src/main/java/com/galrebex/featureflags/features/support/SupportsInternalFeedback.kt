package com.galrebex.featureflags.features.support

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

/**
 * The id "Feedback" is a separate flag from the "CyteVik" flag used by
 * supportsCyteVik.
 */
fun Scope.supportsInternalFeedback(): suspend () -> Boolean = suspend {
    supportsFeatureFlagForId(this)(
        "Feedback",
    )
}
