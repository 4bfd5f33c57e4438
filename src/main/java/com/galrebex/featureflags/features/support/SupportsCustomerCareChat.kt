/*
 * Returns a suspend lambda that checks the flag id SupportCustomerCareChat, which lacks the plural
 * Supports prefix.
 */
package com.galrebex.featureflags.features.support

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsCustomerCareChat(): suspend () -> Boolean = suspend {
    supportsFeatureFlagForId(this)(
        "SupportCustomerCareChat",
    )
}
