/*
 * Koin scopes get a suspending lambda that checks SupportsParchCarTab again on every call.
 */
package com.galrebex.featureflags.features.root.tabs.car

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

val Scope.supportsParchCarTab: suspend () -> Boolean
    get() = { supportsFeatureFlagForId("SupportsParchCarTab") }
