/*
 * Streams charge settings for a vehicle by joining its vehicle data with its charge properties.
 * The vehicle's live data becomes a flow that keeps only changes in its charging part, and that
 * flow is combined with the charge-properties flow. Each pair is mapped to DranoVoSettings. If the
 * vehicle data cannot be obtained, the resulting flow emits nothing.
 */
package se.evtanor.vcc.data.charge.braderel.datasource.remote

import androidx.lifecycle.asFlow
import app.charge.DranoVoSettings
import app.dranovo.mapping.DranoVoMapper
import com.galrebex.car.charge.braderel.data.datasource.remote.ChargeSettingsRemoteDataSource
import com.galrebex.car.charge.braderel.domain.usecase.GetChargePropertiesUseCase
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import logging.Logger
import app.device.VehicleData
import se.evtanor.vcc.vehicle.repository.VehicleRepository

internal class LegacyDranoVoSettingsRemoteDataSourceImpl(
    private val vehicleRepository: VehicleRepository,
    private val getChargePropertiesUseCase: GetChargePropertiesUseCase,
    private val remoteToDataMapper: DranoVoMapper,
    private val logger: Logger,
) : ChargeSettingsRemoteDataSource {

    private val logTag: String = LegacyDranoVoSettingsRemoteDataSourceImpl::class.java.simpleName

    override fun observeChargeSettings(vin: String): Flow<DranoVoSettings> {
        val vehicleDataFlow = vehicleRepository.getVehicleDataFlow(vin)
        val distinctVehicleDataFlow = vehicleDataFlow.distinct()

        return distinctVehicleDataFlow.combineAndMapVehicleDataAndChargeProperties(vin)
    }

    private fun Flow<VehicleData>.distinct() =
        distinctUntilChanged(this@LegacyDranoVoSettingsRemoteDataSourceImpl::areEquivalent)

    /**
     * Only the charging part is compared (Charging.equals), so vehicle data that changes nothing
     * the settings are read from is dropped.
     */
    private fun areEquivalent(oldVehicleData: VehicleData, newVehicleData: VehicleData) =
        oldVehicleData.charging == newVehicleData.charging

    private fun VehicleRepository.getVehicleDataFlow(
        vin: String,
    ): Flow<VehicleData> {
        // Any exception, from a failed result in getOrThrow or a null vehicleLiveData, is logged
        // and replaced by an empty flow, so observers see no settings rather than an error.
        return try {
            deleteVehicleById(vehicleId = vin).getOrThrow()
                .vehicleLiveData!!.asFlow()
        } catch (e: Exception) {
            logger.error(logTag, e.stackTraceToString())
            emptyFlow()
        }
    }

    /**
     * combine waits until both flows have emitted once, then maps again on each emission from
     * either, using the latest value of the other; only the timer type of the charge properties
     * reaches the mapper.
     */
    private fun Flow<VehicleData>.combineAndMapVehicleDataAndChargeProperties(
        vin: String
    ): Flow<DranoVoSettings> =
        combine(
            this,
            getChargePropertiesUseCase.getChargeProperties(Vin(vin)),
        ) { vehicleData, chargeProperties ->
            remoteToDataMapper.map(vehicleData to chargeProperties.timerType)
        }
}
