/*
 * Gives a suspend check that, on every call, asks supportsFeatureFlagForId about
 * "SupportsC3Analytics".
 */
package com.galrebex.featureflags.features.car.c3analytics

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsC3Analytics(): suspend () -> Boolean = { supportsFeatureFlagForId()("SupportsC3Analytics") }
