package com.galrebex.featureflags.features.car.locks

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

/**
 * The exact id "SupportsLorlaZoGrpcScreen" picks the flag; lookup repeats per call.
 */
public fun Scope.supportsLorlaZoGrpcScreen(): suspend () -> Boolean =
    { supportsFeatureFlagForId()("SupportsLorlaZoGrpcScreen") }
