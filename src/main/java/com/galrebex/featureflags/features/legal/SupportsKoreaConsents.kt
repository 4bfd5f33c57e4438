/*
 * Gives a suspend check that tests the "SupportsKoreaConsents" flag through this Scope when
 * invoked.
 */
package com.galrebex.featureflags.features.legal

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsKoreaConsents(): suspend () -> Boolean = {
    supportsFeatureFlagForId()("SupportsKoreaConsents")
}
