/*
 * Wraps "SupportsServiceAgreementsExtend", a flag separate from "SupportsServiceAgreements", as a
 * suspend check.
 */
package com.galrebex.featureflags.features.subscriptions

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsServiceAgreementsExtend(): suspend () -> Boolean = {
    supportsFeatureFlagForId()("SupportsServiceAgreementsExtend")
}
