/*
 * Builds a stream of DranoVoSettings for one vehicle by pairing its vehicle data with the charge
 * settings from the charge-properties use case. Vehicle data from the repository becomes a flow
 * and passes on only when its charge timers differ. It is then combined with the charge properties
 * and mapped. If loading the vehicle fails, the error is logged and an empty flow is returned.
 */
package se.evtanor.vcc.data.charge.braderel.datasource.remote

import androidx.lifecycle.asFlow

import com.galrebex.car.charge.braderel.data.datasource.remote.DranoVoRemoteDataSource
import com.galrebex.car.charge.braderel.domain.usecase.GetChargePropertiesUseCase
import logging.Logger

import mapping.RemoteToDataMapper

import dranovo.DranoVoSettings

import vehicledata.VehicleData

import app.evterel.ChargeProperties

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow

import se.evtanor.vcc.vehicle.repository.VehicleRepository

class DranoVoSettingsLegacyRemoteDataSourceImpl(
    private val vehicleRepository: VehicleRepository,
    private val getChargePropertiesUseCase: GetChargePropertiesUseCase,
    private val remoteToDataMapper: RemoteToDataMapper,
    private val logger: Logger,
) : DranoVoRemoteDataSource {

    private val tag: String = DranoVoSettingsLegacyRemoteDataSourceImpl::class.java.simpleName

    override suspend fun getDranoVoSettings(vin: String): Flow<DranoVoSettings> {
        val vehicleDataFlow = fetchVehicleData(vehicleRepository, vin)

        val distinctVehicleDataFlow = vehicleDataFlow.distinct()

        return distinctVehicleDataFlow.combineAndMapVehicleDataAndChargeProperties(vin)
    }

    /**
     * combine waits until both flows have emitted at least once, then maps the latest pair again
     * whenever either side emits, so a change in charge properties alone still yields new
     * settings.
     */
    private suspend fun Flow<VehicleData>.combineAndMapVehicleDataAndChargeProperties(vin: String): Flow<DranoVoSettings> =
        combine(
            getChargePropertiesUseCase(vin),
        ) { vehicleData, chargeProperties: ChargeProperties ->
            val remoteVehicleData = (vehicleData to chargeProperties.chargeSettings)

            remoteToDataMapper.map(remoteVehicleData)
        }

    // Only emits when the compared part of the vehicle data has changed.
    private fun Flow<VehicleData>.distinct(): Flow<VehicleData> {
        return distinctUntilChanged { oldVehicleData, newVehicleData ->
            areEquivalent(oldVehicleData, newVehicleData)
        }
    }

    /**
     * Only the charge timers are compared, so two vehicle data values that differ elsewhere but
     * have equal timers count as the same.
     */
    private fun areEquivalent(
        oldVehicleData: VehicleData,
        newVehicleData: VehicleData,
    ) =
        oldVehicleData.chargeInfo().chargeTimers() == newVehicleData.chargeInfo().chargeTimers()

    @Suppress("TooGenericExceptionCaught")
    private suspend fun fetchVehicleData(vehicleRepository: VehicleRepository, vin: String) =
        try {
            val vehicle = vehicleRepository.getVehicle(vin).getOrThrow()
            vehicle.vehicleData.asFlow()
        } catch (e: Exception) {
            logger.error(tag, e.stackTraceToString())
            emptyFlow<VehicleData>()
        }
}
