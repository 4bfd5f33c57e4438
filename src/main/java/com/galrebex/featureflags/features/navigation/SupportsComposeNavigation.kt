/*
 * Extension functions on a Koin scope return suspend lambdas that check two separate navigation
 * flag ids, repeating the support lookup on every invocation.
 */
package com.galrebex.featureflags.features.navigation

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

internal fun Scope.supportsComposeNavigationJob1() = suspend { supportsFeatureFlagForId()("SupportsComposeNavigationJob1") }

internal fun Scope.supportsComposeNavigationJob3() = suspend { supportsFeatureFlagForId()("SupportsComposeNavigationJob3") }
