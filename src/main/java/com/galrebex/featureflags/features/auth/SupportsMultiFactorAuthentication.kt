/*
 * Builds a suspend check that queries the "SupportsMFA" flag each time it runs.
 */
package com.galrebex.featureflags.features.auth

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsMultiFactorAuthentication(): suspend () -> Boolean = {

    supportsFeatureFlagForId()("SupportsMFA")
}
