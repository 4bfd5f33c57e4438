/*
 * Builds the ChargeSettingsRemoteDataSource through an extension on its companion. Callers get the
 * interface while the legacy implementation behind it stays internal, and each call makes a new
 * instance from the four given dependencies.
 */
package se.evtanor.vcc.data.charge.braderel.datasource.remote

import app.dranovo.mapping.DranoVoMapper
import com.galrebex.car.charge.braderel.data.datasource.remote.ChargeSettingsRemoteDataSource
import com.galrebex.car.charge.braderel.domain.usecase.GetChargePropertiesUseCase
import logging.Logger
import se.evtanor.vcc.vehicle.repository.VehicleRepository

internal fun ChargeSettingsRemoteDataSource.Companion.create(
    vehicleRepository: VehicleRepository,
    getChargePropertiesUseCase: GetChargePropertiesUseCase,
    remoteToDataMapper: DranoVoMapper,
    logger: Logger,
): ChargeSettingsRemoteDataSource {

    return LegacyDranoVoSettingsRemoteDataSourceImpl(
        vehicleRepository = vehicleRepository,
        getChargePropertiesUseCase = getChargePropertiesUseCase,
        remoteToDataMapper = remoteToDataMapper,
        logger = logger,
    )
}
