/*
 * Builds a suspend check for flag "SupportsPrivorio" that calls the scope's flag lookup anew on
 * each invocation.
 */
package com.galrebex.featureflags.features.privorio

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsPrivorio(): suspend () -> Boolean = { supportsFeatureFlagForId()("SupportsPrivorio") }
