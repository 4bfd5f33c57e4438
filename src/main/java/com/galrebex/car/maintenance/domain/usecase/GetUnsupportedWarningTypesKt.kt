/*
 * Factory that builds GetUnsupportedWarningTypesImpl from three inputs: a remote configuration
 * provider for disabled vehicle properties, a suspending car information lookup keyed by a string,
 * and a selected VIN supplier.
 */
package com.galrebex.car.maintenance.domain.usecase

import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.features.car.properties.DisabledVehiclePropertiesConfiguration
import app.session.VinFlowSupplier

/**
 * Arguments are passed by position, so their order must match the implementation's constructor.
 */
fun GetUnsupportedWarningTypes.Companion.create(
    getDisabledVehiclePropertiesConfiguration: RemoteConfigurationProvider<DisabledVehiclePropertiesConfiguration>,
    carInformationUseCase: suspend (String) -> Result<CarInformation>,
    getSelectedVin: VinFlowSupplier,
): GetUnsupportedWarningTypes = GetUnsupportedWarningTypesImpl(
    getDisabledVehiclePropertiesConfiguration, carInformationUseCase, getSelectedVin,
)
