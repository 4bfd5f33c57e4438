/*
 * Gives a suspend check of the SupportsServiceHistory flag; the scope lookup runs on every
 * invocation.
 */
package com.galrebex.featureflags.features.support

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsServiceHistory(): suspend () -> Boolean =
    { this.supportsFeatureFlagForId()("SupportsServiceHistory") }
