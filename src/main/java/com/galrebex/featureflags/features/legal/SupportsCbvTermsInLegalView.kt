/*
 * Returns a suspend check whose body builds the flag lookup and tests
 * "SupportsCbvTermsInLegalView" on every call.
 */
package com.galrebex.featureflags.features.legal

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsCbvTermsInLegalView(): suspend () -> Boolean = {
    supportsFeatureFlagForId()("SupportsCbvTermsInLegalView")
}
