/*
 * Returns a suspend check reporting flag "DisableBLEConnection" that calls the scope's flag lookup
 * again on every invocation.
 */
package com.galrebex.featureflags.features.vocmo

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.disableBleSupportUseCase(): suspend () -> Boolean = { supportsFeatureFlagForId()("DisableBLEConnection") }
