/*
 * Returns a suspend check of the "SupportsMessagesLocalStorage" flag, passing the receiving Koin
 * scope to the lookup.
 */
package com.galrebex.featureflags.features.appcommunication

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

public fun Scope.supportsMessagesLocalStorage(): suspend () -> Boolean =
    { supportsFeatureFlagForId(this)("SupportsMessagesLocalStorage") }
