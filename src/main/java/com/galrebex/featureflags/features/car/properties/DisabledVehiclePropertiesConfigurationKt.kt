package com.galrebex.featureflags.features.car.properties

import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.domain.cachedConfigurationProvider
import org.koin.core.scope.Scope

/**
 * Gets the remote configuration listing the disabled vehicle properties.
 */
fun Scope.getDisabledVehiclePropertiesConfiguration(): RemoteConfigurationProvider<DisabledVehiclePropertiesConfiguration> =
    this.cachedConfigurationProvider("DisabledVehicleProperties", DisabledVehiclePropertiesConfiguration.serializer())
