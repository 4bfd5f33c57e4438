/*
 * Gives a suspend check of the SupportsSearchScreenV2 flag, resolved from the scope per call.
 */
package com.galrebex.featureflags.features.support

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsSearchScreenV2(): suspend () -> Boolean = { this.supportsFeatureFlagForId()("SupportsSearchScreenV2") }
