/*
 * Gives a Koin scope a suspend check for the "SupportsDataSharingFromCloud" feature flag.
 */
package com.galrebex.featureflags.features.car.datasharing

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsDataSharingFromCloud(): suspend () -> Boolean = {
    supportsFeatureFlagForId()("SupportsDataSharingFromCloud")
}
