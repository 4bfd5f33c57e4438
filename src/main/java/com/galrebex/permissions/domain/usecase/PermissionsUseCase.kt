/*
 * Reports permission support by looking up the SupportsPermissions feature flag.
 */
package com.galrebex.permissions.domain.usecase

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsPermissionsUseCase(): suspend () -> Boolean = {
  supportsFeatureFlagForId().invoke("SupportsPermissions")
}
