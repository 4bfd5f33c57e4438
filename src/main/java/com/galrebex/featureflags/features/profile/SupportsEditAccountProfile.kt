/*
 * Checks the EditAccountProfile flag id, which, unlike the function name, has no Supports prefix.
 */
package com.galrebex.featureflags.features.profile

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsEditAccountProfile(): suspend () -> Boolean = {
    supportsFeatureFlagForId("EditAccountProfile")
}
