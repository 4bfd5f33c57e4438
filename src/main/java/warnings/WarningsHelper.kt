package warnings

import se.evtanor.vcc.common.model.vehicle.BulbFailure
import se.evtanor.vcc.common.model.vehicle.FluidLevel
import se.evtanor.vcc.common.model.vehicle.GenericWarningLevel
import se.evtanor.vcc.common.model.vehicle.ServiceWarningStatus
import se.evtanor.vcc.common.model.vehicle.VehicleStatus
import se.evtanor.vcc.managers.VehicleService
import se.evtanor.vcc.ui.fragments.postlogin.warnings.model.WarningsType
import warningitems.WarningItem

/**
 * Sorts the warnings of a vehicle's last status into warning, critical and unknown items. It reads
 * the checks the vehicle warnings screen lists (service, brake fluid, bulbs, washer fluid); a check
 * with no reading (null or NOT_SET) gives no item.
 */
class WarningsHelper {

    fun warningItems(vehicle: VehicleService): List<WarningItem> =
        items(vehicle).filter { it.level == GenericWarningLevel.Warning }

    fun criticalItems(vehicle: VehicleService): List<WarningItem> =
        items(vehicle).filter { it.level == GenericWarningLevel.Critical }

    /** A system fault reads as unknown, as the reading says nothing about the check itself. */
    fun unknownItems(vehicle: VehicleService): List<WarningItem> =
        items(vehicle).filter {
            it.level == GenericWarningLevel.Unknown || it.level == GenericWarningLevel.SystemFault
        }

    private fun items(vehicle: VehicleService): List<WarningItem> {
        val status = vehicle.tspVehicleData.status ?: return emptyList()
        return listOfNotNull(
            serviceItem(status),
            fluidItem(WarningsType.BrakeFluid, status.brakeFluid),
            bulbItem(status.bulbFailures),
            fluidItem(WarningsType.WasherFluid, status.washerFluidLevel),
        ).filter { it.level != GenericWarningLevel.Normal }
    }

    /** Levels as VehicleStatus.serviceWarningLevel gives them: only TimeExceeded is critical. */
    private fun serviceItem(status: VehicleStatus): WarningItem? =
        when (status.serviceWarningStatus) {
            null, ServiceWarningStatus.NOT_SET -> null
            else -> WarningItem(WarningsType.ServiceWarning, status.serviceWarningLevel)
        }

    /** A low fluid level is a warning, as in the vehicle warnings screen's mapping. */
    private fun fluidItem(type: WarningsType, level: FluidLevel?): WarningItem? =
        when (level) {
            null, FluidLevel.NOT_SET -> null
            FluidLevel.Unknown -> WarningItem(type, GenericWarningLevel.Unknown)
            FluidLevel.Low, FluidLevel.VeryLow -> WarningItem(type, GenericWarningLevel.Warning)
            else -> WarningItem(type, GenericWarningLevel.Normal)
        }

    /** Any failed bulb gives one bulb warning. */
    private fun bulbItem(failures: List<BulbFailure>?): WarningItem? =
        if (failures?.any { it != BulbFailure.NOT_SET } == true) {
            WarningItem(WarningsType.BulbFailure, GenericWarningLevel.Warning)
        } else {
            null
        }
}
