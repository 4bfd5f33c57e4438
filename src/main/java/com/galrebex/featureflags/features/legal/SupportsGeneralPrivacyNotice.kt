/*
 * Produces a suspend check for "SupportsGeneralPrivacyNotice"; each invocation reaches the lookup
 * through this Scope.
 */
package com.galrebex.featureflags.features.legal

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsGeneralPrivacyNotice(): suspend () -> Boolean = {
    supportsFeatureFlagForId()("SupportsGeneralPrivacyNotice")
}
