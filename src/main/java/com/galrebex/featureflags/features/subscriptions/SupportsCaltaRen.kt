/*
 * Exposes the "SupportsCaltaRen" flag as a suspend check.
 */
package com.galrebex.featureflags.features.subscriptions

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

/**
 * The lookup repeats each time the lambda is invoked.
 */
fun Scope.supportsCaltaRen(): suspend () -> Boolean = {
    supportsFeatureFlagForId()("SupportsCaltaRen")
}
