/*
 * Builds the service-booking VehicleModel for a possibly null vehicle. invoke resolves the VIN,
 * then the market, then checks the vehicle flag with both. The first failure is returned and no
 * later step runs. After that, position, service warnings, model data and charging-cable state are
 * read from the vehicle. TSP and VOCMO types take separate paths, and other types yield null,
 * empty or false values.
 */
package se.evtanor.vcc.domain.servicebooking

import com.galrebex.presentation.support.location.LocationProvider
import kotlin.Result
import se.evtanor.vcc.common.model.Warning
import se.evtanor.vcc.servicebooking.domain.model.Coordinates
import se.evtanor.vcc.servicebooking.domain.model.NoVehicleVinThrowable
import se.evtanor.vcc.servicebooking.domain.model.VehicleModel
import se.evtanor.vcc.servicebooking.usecase.vehicle.CheckVehicleFlagUseCase
import se.evtanor.vcc.servicebooking.utils.normalizeMarket
import se.evtanor.vcc.ui.fragments.postlogin.warnings.model.WarningsType
import se.evtanor.vcc.vehicle.Vehicle
import se.evtanor.vcc.vehicle.asTspOrNull
import se.evtanor.vcc.vehicle.entities.VehicleType
import vehicleutils.asVehicleFlag
import warnings.WarningsHelper

class ConfigureVehicleDataUseCaseImpl(
    private val warningsHelper: WarningsHelper,
    private val locationProvider: LocationProvider,
    private val solveVehicleMarketUseCase: SolveVehicleMarketUseCase,
    private val solveVehicleVinUseCase: SolveVehicleVinUseCase,
    private val checkVehicleFlagUseCase: CheckVehicleFlagUseCase,
) : ConfigureVehicleDataUseCase {

    /**
     * Each failure passes on the throwable from the step that failed. A null vehicle still gets a
     * model if the VIN and market use cases succeed for it, with the vehicle-derived fields left
     * null or false.
     */
    override suspend fun invoke(vehicle: Vehicle?): Result<VehicleModel> {
        val vin = solveVehicleVinUseCase(vehicle).getOrElse { return Result.failure(it) }
        val market = solveVehicleMarketUseCase(vehicle).getOrElse { return Result.failure(it) }
        checkVehicleFlags(vin, market).getOrElse { return Result.failure(it) }
        val coordinates = getCoordinates(vehicle)
        val hasWarnings = hasServiceWarnings(vehicle)
        val vehicleFlag = vehicle?.asVehicleFlag()
        val isChargingCable = vehicle?.asTspOrNull()?.isChargingCableConnected() == true

        // Both name and vin hold the resolved VIN. The market is upper-cased before
        // normalizeMarket, so "se" is passed on as "SE".
        return Result.success(
            VehicleModel(
                name = vin,
                vin = vin,
                isChargingCableConnected = isChargingCable,
                vehicleFlag = vehicleFlag,
                latitude = coordinates?.latitude,
                longitude = coordinates?.longitude,
                modelYear = vehicle?.let { getModelYear(it) },
                hasServiceWarnings = hasWarnings,
                modelName = vehicle?.let { getModelName(it) },
                market = market.uppercase().normalizeMarket(),
                serviceWarningStatusName = vehicle?.let { getServiceWarningStatusName(it) },
                modelCode = vehicle?.let { getModelCode(it) }
            )
        )
    }

    /**
     * Fails with the use case's own error when the lookup fails, and with NoVehicleVinThrowable
     * when it returns false. Only true lets invoke continue.
     */
    private suspend fun checkVehicleFlags(vin: String, market: String): Result<Unit> {
        checkVehicleFlagUseCase(vin, market).getOrElse { return Result.failure(it) }.let { isServiceBookingEnabled ->
            if (!isServiceBookingEnabled) return Result.failure(NoVehicleVinThrowable())
        }
        return Result.success(Unit)
    }

    /**
     * Only TSP vehicles report a status name; VOCMO and other types give null.
     */
    private fun getServiceWarningStatusName(vehicle: Vehicle): String? =
        when(vehicle.vehicleType()) {
            VehicleType.TSP -> vehicle.asTspOrNull()?.getServiceWarningStatus()?.name
            else -> null
        }

    /**
     * A TSP vehicle with no model name, or a type other than TSP and VOCMO, gives an empty string,
     * while model code and year stay null.
     */
    private fun getModelName(vehicle: Vehicle) = when (vehicle.vehicleType()){
        VehicleType.TSP -> vehicle.asTspOrNull()?.getModelName()
        VehicleType.VOCMO -> vehicle.vocmoData().attributes().modelName()
        else -> ""
    }.orEmpty()

    private fun getModelCode(vehicle: Vehicle) = when (vehicle.vehicleType()){
        VehicleType.TSP -> vehicle.asTspOrNull()?.getModelCode()
        VehicleType.VOCMO -> vehicle.vocmoData().attributes().modelCode()
        else -> null
    }

    private fun getModelYear(vehicle: Vehicle) = when (vehicle.vehicleType()){
        VehicleType.TSP -> vehicle.asTspOrNull()?.getModelYear()
        VehicleType.VOCMO -> vehicle.vocmoData().attributes().modelYear()
        else -> null
    }

    /**
     * True only for a TSP vehicle with a non-null service status whose warnings include a
     * ServiceWarning at CRITICAL or WARNING. A null or non-TSP vehicle gives false.
     */
    private fun hasServiceWarnings(vehicle: Vehicle?): Boolean =
        vehicle?.asTspOrNull()
            ?.takeIf { tspVehicle -> tspVehicle.getServiceStatus().getStatus() != null }
            ?.let { tspVehicle -> warningsHelper.getWarnings(tspVehicle) }
            ?.any { warningItem ->
                warningItem.type() == WarningsType.ServiceWarning &&
                        (warningItem.status() == Warning.Status.CRITICAL ||
                                warningItem.status() == Warning.Status.WARNING)
            } ?: false

    /**
     * A TSP or VOCMO vehicle without a location yields null and does not fall back to the device.
     * Only other types and a null vehicle use the provider's last known location.
     */
    private fun getCoordinates(vehicle: Vehicle?): Coordinates? {
         return when (vehicle?.vehicleType()) {
             VehicleType.TSP -> vehicle?.asTspOrNull()?.getVehiclePosition(null)?.getLocation()
             VehicleType.VOCMO -> vehicle?.vocmoData()?.position()?.location()
             else -> locationProvider.lastKnownLocation()
         }?.let { location -> Coordinates(location.latitude, location.longitude) }
    }
}
