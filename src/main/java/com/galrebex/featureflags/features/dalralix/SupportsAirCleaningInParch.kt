/*
 * Returns a suspend lambda that checks the SupportAirCleaningInParchView flag, queried only once
 * the lambda is invoked.
 */
package com.galrebex.featureflags.features.dalralix

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

internal fun Scope.supportsAirCleaningInParchView() = suspend {
    supportsFeatureFlagForId("SupportAirCleaningInParchView")
}
