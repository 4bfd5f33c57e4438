/*
 * Turns one vehicle's stored status into a stream of service and warnings records for the
 * maintenance data layer. The single method looks the vehicle up by VIN through the repository
 * once. It then watches that vehicle's data as a Flow, skips updates where the compared status
 * fields are unchanged, and maps each remaining update into a DataServiceAndWarningsStatus. Fields
 * that the stored status does not provide are filled with fixed unspecified or null values. If the
 * lookup fails, callers get a flow that completes without emitting anything.
 */
package se.evtanor.vcc.data.serviceandwarnings

import androidx.lifecycle.asFlow
import com.galrebex.car.maintenance.data.datasource.MaintenanceLocalDataSource
import com.galrebex.car.maintenance.data.entity.DataEngineCoolantLevelWarning
import com.galrebex.car.maintenance.data.entity.DataExteriorLightWarning
import com.galrebex.car.maintenance.data.entity.DataOilLevelWarning
import com.galrebex.car.maintenance.data.entity.DataServiceAndWarningsStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import se.evtanor.vcc.vehicle.datastorage.BulbWarning

/**
 * Serves MaintenanceLocalDataSource from the vehicle repository, which is the only state the class
 * holds; no data is cached between calls, so each call builds a new flow from a new lookup.
 */
class LegacyServiceAndWarningsDataSourceImpl(
    val vehicleRepository: VehicleRepository,
) : MaintenanceLocalDataSource {

    /**
     * Because the function suspends, the vehicle lookup runs when the function is called, not when
     * the returned flow is collected. After that, new values come only from the vehicle's data
     * source.
     */
    override suspend fun getServiceAndWarningsStatus(vin: String): Flow<DataServiceAndWarningsStatus> {
        // The result exposes isSuccess and getOrThrow, and the code reads only those two, so the
        // outcome is either a vehicle or nothing.
        val getVehicleResult = vehicleRepository.getVehicle(vin)

        // getOrThrow is reached only after isSuccess is checked, so it does not throw on this
        // path.
        if (getVehicleResult.isSuccess) {
            // Only the service warning, bulb warnings, distance to service, service date and the
            // mapped fluid levels decide whether a new value is emitted.
            return getVehicleResult.getOrThrow().getVehicleData().asFlow().distinctUntilChanged { old, new ->
                old.getStatus().getServiceWarning() == new.getStatus().getServiceWarning() &&
                        old.getStatus().getBulbWarnings() == new.getStatus().getBulbWarnings() &&
                        old.getStatus().getDistanceToService() == new.getStatus().getDistanceToService() &&
                        old.getStatus().getServiceDate() == new.getStatus().getServiceDate() &&
                        old.getStatus().getFluidLevels().getEngineOilLevel() == new.getStatus().getFluidLevels().getEngineOilLevel() &&
                        old.getStatus().getFluidLevels().getFullMotorOilLevel() == new.getStatus().getFluidLevels().getFullMotorOilLevel() &&
                        old.getStatus().getFluidLevels().getRangeLevel() == new.getStatus().getFluidLevels().getRangeLevel() &&
                        old.getStatus().getFluidLevels().getSteeringFluidLevel() == new.getStatus().getFluidLevels().getSteeringFluidLevel()
            }.map { vehicle ->
                val serviceStatus = vehicle.getStatus()
                // Every bulb field passes the whole warnings collection and one BulbWarning kind
                // to toBulbWarning. Several fields share a kind and so are built from identical
                // inputs. For example, the left and right tail light and side marker fields all
                // use Position_Any, and both stop light fields and the high-mounted stop light use
                // Stop_Any. Animation, front fog left and right, oil volume and coolant are
                // constants, and the brake light fields are null, so vehicle data never changes
                // them.
                DataServiceAndWarningsStatus(
                    warningStatus = serviceStatus.getServiceWarning().toServiceDue(),
                    distanceToService = serviceStatus.getDistanceToService().toMileage(),
                    serviceDate = serviceStatus.getServiceDate().toServiceDate(),
                    engineOilLevel = serviceStatus.getFluidLevels().getEngineOilLevel().toFluidLevel(),
                    fullMotorOil = serviceStatus.getFluidLevels().getFullMotorOilLevel().toFluidLevel(),
                    range = serviceStatus.getFluidLevels().getRangeLevel().toFluidLevel(),
                    fullSteeringOilFluid = serviceStatus.getFluidLevels().getSteeringFluidLevel().toFluidLevel(),
                    stopLightLeftWarning = serviceStatus.getBulbWarnings().toBulbWarning(BulbWarning.Stop_Any),
                    stopLightRightWarning = serviceStatus.getBulbWarnings().toBulbWarning(BulbWarning.Stop_Any),
                    middleHighMountedStopLightWarning = serviceStatus.getBulbWarnings().toBulbWarning(BulbWarning.Stop_Any),
                    fogLightFrontWarning = serviceStatus.getBulbWarnings().toBulbWarning(BulbWarning.Fog_Front_Any),
                    fogLightRearWarning = serviceStatus.getBulbWarnings().toBulbWarning(BulbWarning.Fog_Rear_Any),
                    sideMarkersLeftWarning = serviceStatus.getBulbWarnings().toBulbWarning(BulbWarning.Position_Any),
                    sideMarkersRightWarning = serviceStatus.getBulbWarnings().toBulbWarning(BulbWarning.Position_Any),
                    tailLightLeftWarning = serviceStatus.getBulbWarnings().toBulbWarning(BulbWarning.Position_Any),
                    tailLightRightWarning = serviceStatus.getBulbWarnings().toBulbWarning(BulbWarning.Position_Any),
                    headlightLeftWarningHighBeam = serviceStatus.getBulbWarnings().toBulbWarning(BulbWarning.High_Beam_Left),
                    headlightRightWarningHighBeam = serviceStatus.getBulbWarnings().toBulbWarning(BulbWarning.High_Beam_Right),
                    headlightLeftWarningLowBeam = serviceStatus.getBulbWarnings().toBulbWarning(BulbWarning.Low_Beam_Left),
                    headlightRightWarningLowBeam = serviceStatus.getBulbWarnings().toBulbWarning(BulbWarning.Low_Beam_Right),
                    dayTimeRunningLightLeftWarning = serviceStatus.getBulbWarnings().toBulbWarning(BulbWarning.Day_Running_Any),
                    dayTimeRunningLightRightWarning = serviceStatus.getBulbWarnings().toBulbWarning(BulbWarning.Day_Running_Any),
                    sideBlinkerLeftWarning = serviceStatus.getBulbWarnings().toBulbWarning(BulbWarning.Left_Turn_Any),
                    sideBlinkerRightWarning = serviceStatus.getBulbWarnings().toBulbWarning(BulbWarning.Right_Turn_Any),
                    blinkerLeftWarning = serviceStatus.getBulbWarnings().toBulbWarning(BulbWarning.Left_Turn_Any),
                    blinkerRightWarning = serviceStatus.getBulbWarnings().toBulbWarning(BulbWarning.Right_Turn_Any),
                    lightAnimationLeftWarning = DataExteriorLightWarning.EXTERIOR_LIGHT_WARNING_UNSPECIFIED,
                    lightAnimationRightWarning = DataExteriorLightWarning.EXTERIOR_LIGHT_WARNING_UNSPECIFIED,
                    frontFogLightLeftWarning = DataExteriorLightWarning.EXTERIOR_LIGHT_WARNING_UNSPECIFIED,
                    frontFogLightRightWarning = DataExteriorLightWarning.EXTERIOR_LIGHT_WARNING_UNSPECIFIED,
                    brakeLightCenterWarning = null,
                    brakeLightLeftWarning = null,
                    brakeLightRightWarning = null,
                    fullOilVolume = DataOilLevelWarning.OIL_LEVEL_WARNING_UNSPECIFIED,
                    fullEngineCoolant = DataEngineCoolantLevelWarning.ENGINE_COOLANT_LEVEL_WARNING_UNSPECIFIED,
                )
            }
        }
        // The failed result is dropped without being thrown or emitted. A collector therefore sees
        // normal completion with no items and cannot tell a failed lookup from a vehicle that has
        // no data.
        return emptyFlow()
    }
}
