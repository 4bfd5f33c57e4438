/*
 * Returns a suspend lambda that checks the SupportsPaymentProfile flag each time it is called.
 */
package com.galrebex.featureflags.features.payment

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsPaymentProfile(): suspend () -> Boolean = {
    supportsFeatureFlagForId("SupportsPaymentProfile")
}
