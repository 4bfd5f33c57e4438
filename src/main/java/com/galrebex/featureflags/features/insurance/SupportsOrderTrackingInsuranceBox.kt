/*
 * Gives callers a suspend Boolean check for "SupportsOrderTrackingInsuranceBox", evaluated through
 * this Scope only when the lambda runs.
 */
package com.galrebex.featureflags.features.insurance

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsOrderTrackingInsuranceBox(): suspend () -> Boolean {
    return { supportsFeatureFlagForId(scope = this)("SupportsOrderTrackingInsuranceBox") }
}
