package com.galrebex.featureflags.domain

/**
 * Whether a feature flag is on; the Scope.supports...() providers return this.
 */
typealias FeatureFlagUseCase = suspend () -> Boolean
