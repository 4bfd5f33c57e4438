/*
 * Defers the "SupportsInsurance" flag lookup: the returned suspend lambda queries it through this
 * Koin Scope on every call.
 */
package com.galrebex.featureflags.features.insurance

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsInsurance(): suspend () -> Boolean {
    return { supportsFeatureFlagForId(scope = this)("SupportsInsurance") }
}
