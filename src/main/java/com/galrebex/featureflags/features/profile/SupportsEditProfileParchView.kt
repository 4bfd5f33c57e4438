/*
 * Returns a deferred suspend check, run on each invocation, of the SupportsEditProfileParchView
 * feature flag.
 */
package com.galrebex.featureflags.features.profile

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsEditProfileParchView(): suspend () -> Boolean = {
    supportsFeatureFlagForId("SupportsEditProfileParchView")
}
