/*
 * Returns a suspend check of the "InboxV2" flag, evaluated only when invoked.
 */
package com.galrebex.featureflags.features.appcommunication

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

public fun Scope.supportsInboxV2(): suspend () -> Boolean =
    { supportsFeatureFlagForId(this)("InboxV2") }
