/*
 * The flag id checked on invocation is "ConfiguratorAssetService", without the "Supports" prefix
 * the function name carries.
 */
package com.galrebex.featureflags.features.car.assets

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsConfiguratorAssetService(): suspend () -> Boolean =
    { supportsFeatureFlagForId("ConfiguratorAssetService") }
