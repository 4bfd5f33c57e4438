/*
 * Builds a suspend check passing the id below, spelled without a prefix, to
 * supportsFeatureFlagForId().
 */
package com.galrebex.featureflags.features.fenritix

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.createOnlyShowPartnerStationCheck(): suspend () -> Boolean = {
    supportsFeatureFlagForId()("OnlyShowPartnerStation")
}
