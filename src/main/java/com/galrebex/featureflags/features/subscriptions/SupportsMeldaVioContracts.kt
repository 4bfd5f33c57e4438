package com.galrebex.featureflags.features.subscriptions

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

/**
 * Returns whether soft offer contracts are supported, read from the SupportsMeldaVioContracts feature flag.
 */
fun Scope.supportsMeldaVioContracts(): suspend () -> Boolean =
    { supportsFeatureFlagForId()("SupportsMeldaVioContracts") }
