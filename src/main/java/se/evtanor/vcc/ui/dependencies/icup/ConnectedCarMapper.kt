/*
 * One repository vehicle becomes one connected-cars row, and every missing part gets a fixed
 * default. The row is marked selected when its VIN equals the given one.
 */
package se.evtanor.vcc.ui.dependencies.icup

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.devicemanager.ui.connectedcars.ConnectedCar
import com.galrebex.devicemanager.ui.connectedcars.ConnectedCarType
import com.galrebex.devicemanager.ui.connectedcars.PairedStatus
import com.galrebex.devicemanager.ui.connectedcars.Role
import se.evtanor.vcc.vehicle.data.VocDeviceRole
import se.evtanor.vcc.vehicle.datastorage.PairedState
import se.evtanor.vcc.vehicle.entities.VehicleType
import vehicle.info.VehicleService as Vehicle2

/**
 * A vehicle of the repository as a row of the connected-cars list.
 */
internal object ConnectedCarMapper {

    fun toConnectedCar(vehicle: Vehicle2, selectedVin: Vin?): ConnectedCar {
        val info = vehicle.vehicleInfo
        val deviceManagement = vehicle.vehicleSummary?.deviceManagement
        // modelYear is parsed with toIntOrNull, so "2022" gives 2022, while "MY22" or a null year
        // gives null. connections counts the paired devices and is 0 without a device-management
        // block. A null selectedVin selects nothing.
        return ConnectedCar(
            vehicleId = vehicle.vehicleId,
            vin = vehicle.vin?.value,
            nickname = info?.nickname,
            model = info?.modelName,
            modelYear = info?.modelYear?.toIntOrNull(),
            connections = deviceManagement?.pairedDevices?.size ?: 0,
            vehicleType = vehicle.vehicleType.toConnectedCarType(),
            isSelected = selectedVin != null && vehicle.vin == selectedVin,
            pairedStatus = when (deviceManagement?.pairedState ?: PairedState.PAIRED) {
                // A missing block or state counts as PAIRED. The when is an exhaustive expression,
                // so a new PairedState will not compile until it is mapped here.
                PairedState.PAIRED -> PairedStatus.PAIRED
                PairedState.INCOMPLETE -> PairedStatus.INCOMPLETE
                PairedState.UNPAIRED -> PairedStatus.UNPAIRED
            },
            role = when (deviceManagement?.role) {
                // A null role, or any role other than these two, maps to UNKNOWN.
                VocDeviceRole.ADMIN -> Role.ADMIN
                VocDeviceRole.USER -> Role.USER
                else -> Role.UNKNOWN
            },
            isVerified = deviceManagement?.isVerified ?: false,
        )
    }

    /**
     * This when lists every VehicleType with no else branch, so a new type stops the build until
     * it is mapped. VOCMO rows show as ICUP.
     */
    private fun VehicleType.toConnectedCarType() = when (this) {
        VehicleType.TSP -> ConnectedCarType.TSP
        VehicleType.VOCMO -> ConnectedCarType.ICUP
        VehicleType.NON_CONNECTED -> ConnectedCarType.NON_CONNECTED
        VehicleType.ACCOUNT_LINKING -> ConnectedCarType.ACCOUNT_LINKING
        VehicleType.HUANFU -> ConnectedCarType.HUANFU
        VehicleType.ORDER -> ConnectedCarType.ORDER
    }
}
