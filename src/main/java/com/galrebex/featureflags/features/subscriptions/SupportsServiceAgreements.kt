/*
 * Turns the "SupportsServiceAgreements" flag into a suspend Boolean check resolved on demand.
 */
package com.galrebex.featureflags.features.subscriptions

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsServiceAgreements(): suspend () -> Boolean = {
    supportsFeatureFlagForId()("SupportsServiceAgreements")
}
