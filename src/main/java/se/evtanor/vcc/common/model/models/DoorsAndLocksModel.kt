/*
 * Tracks which doors, windows and tailgate of a vehicle are open, and answers body-style, lock and
 * service questions. The readings live in a boolean array indexed by the nested DoorsAndWindows
 * ordinals. The array starts all false, so updateDoorsAndWindowsStatus must run before the getters
 * mean anything. Rear getters consult getCarModel to report false on coupes, while tailgate lock
 * state comes from vehicle data fetched once at construction.
 */
package se.evtanor.vcc.common.model.models

import java.util.EnumSet
import java.util.Locale

import ot.AppointmentSummaryValetContract

import se.evtanor.vcc.common.model.vehicle.Doors
import se.evtanor.vcc.common.model.vehicle.VehicleAttributes
import se.evtanor.vcc.common.model.vehicle.Windows
import se.evtanor.vcc.managers.TspVehicleData
import se.evtanor.vcc.managers.Vehicle
import se.evtanor.vcc.servicelayer.tsp.model.ServiceType

class DoorsAndLocksModel(private val vehicle: Vehicle?) {
    /**
     * Fetched once here and read by isTailgateUnlocked; a null vehicle leaves it null.
     */
    private val vehicleData: TspVehicleData? = vehicle?.getTspVehicleData()
    /**
     * One slot per DoorsAndWindows constant; every slot stays false until
     * updateDoorsAndWindowsStatus runs.
     */
    private val doorsAndWindowsStatus: BooleanArray = BooleanArray(DoorsAndWindows.values().size)


    /**
     * Matches a fixed set of type codes ignoring case, else falls back to the carModel text. For
     * example, carModel "XC70" becomes "xc70", maps to CarModel.xc70 and is then folded into v70.
     * A null argument or null carModel yields v60. An unknown name makes valueOf throw, which is
     * logged and also leaves v60.
     */
    fun getCarModel(vehicleAttributes: VehicleAttributes?): CarModel {
        var modelVehicle = CarModel.v60 //default value if null
        if (vehicleAttributes != null) {
            try {
                modelVehicle = when {
                    vehicleAttributes.vehicleTypeCode.equals("2411AA03", true) -> CarModel.v90cc
                    vehicleAttributes.vehicleTypeCode.equals("3541AA62", true) -> CarModel.v40cc
                    vehicleAttributes.vehicleTypeCode.equals("3521AA0C", true) -> CarModel.v60
                    vehicleAttributes.vehicleTypeCode.equals("2441AA0D", true) -> CarModel.v60
                    vehicleAttributes.vehicleTypeCode.equals("3521AA0D", true) -> CarModel.s60
                    vehicleAttributes.vehicleTypeCode.equals("2441AA0A", true) -> CarModel.s60
                    else -> vehicleAttributes.carModel?.lowercase(Locale.getDefault())?.let { CarModel.valueOf(it) }
                        ?: return modelVehicle
                }
                // Variants are folded into their base model, so callers never get xc70 or v60cc.
                modelVehicle = if (modelVehicle == CarModel.xc70) CarModel.v70 else modelVehicle
                modelVehicle = if (modelVehicle == CarModel.v60cc) CarModel.v60 else modelVehicle
            } catch (e: Exception) {
                AppointmentSummaryValetContract.getInstance().logException(e)
            }
        }
        return modelVehicle
    }

    /**
     * Only c30 and c70 count as coupes, which makes the rear getters report false.
     */
    fun isCoupe(vehicleAttributes: VehicleAttributes?): Boolean {
        return getCarModel(vehicleAttributes) == CarModel.c30 || getCarModel(vehicleAttributes) == CarModel.c70
    }


    fun isFrontLeftDoorOpen(): Boolean {

        return doorsAndWindowsStatus[DoorsAndWindows.FRONT_LEFT_DOOR.ordinal]
    }

    fun isFrontRightDoorOpen(): Boolean {

        return doorsAndWindowsStatus[DoorsAndWindows.FRONT_RIGHT_DOOR.ordinal]
    }

    fun isRearLeftDoorOpen(): Boolean {

        // On coupes this is always false, whatever the stored reading says.
        return if (isCoupe(vehicle?.getVehicleAttributes(null))) false else doorsAndWindowsStatus[DoorsAndWindows.REAR_LEFT_DOOR.ordinal]
    }

    fun isRearRightDoorOpen(): Boolean {
        return if (isCoupe(vehicle?.getVehicleAttributes(null))) false else doorsAndWindowsStatus[DoorsAndWindows.REAR_RIGHT_DOOR.ordinal]
    }

    fun isTailgateUnlocked(): Boolean {
        // False when the vehicle or its data was null at construction.
        return vehicleData?.isTailgateUnlocked ?: false
    }

    val isAnyDoorOpen: Boolean
        get() {
            // The range follows declaration order, so only the four doors are checked, not the
            // tailgate. The coupe check used by the rear getters is not applied here.
            for (door in EnumSet.range(DoorsAndWindows.FRONT_LEFT_DOOR, DoorsAndWindows.REAR_RIGHT_DOOR)) {
                if (doorsAndWindowsStatus[door.ordinal]) return true
            }
            return false

        }

    /**
     * Checks if any door or window is open on the vehicle
     *
     * @return true if a door or window is open
     */
    val isAnyDoorOrWindowOpen: Boolean
        get() {
            // Scans every slot, the tailgate included.
            for (b in doorsAndWindowsStatus) if (b) return true
            return false
        }

    fun numberOfWindowsOpen(): Int {
        var c = 0
        // Counts the four window slots, without the coupe check; front-left and rear-right open
        // gives 2.
        for (window in EnumSet.range(DoorsAndWindows.FRONT_LEFT_WINDOW, DoorsAndWindows.REAR_RIGHT_WINDOW)) {
            if (doorsAndWindowsStatus[window.ordinal]) {
                c++
            }
        }
        return c
    }

    fun isFrontLeftWindow(): Boolean {

        return doorsAndWindowsStatus[DoorsAndWindows.FRONT_LEFT_WINDOW.ordinal]
    }

    fun isFrontRightWindow(): Boolean {
        return doorsAndWindowsStatus[DoorsAndWindows.FRONT_RIGHT_WINDOW.ordinal]
    }

    fun isRearLeftWindow(): Boolean {
        return if (isCoupe(vehicle?.getVehicleAttributes(null))) false else doorsAndWindowsStatus[DoorsAndWindows.REAR_LEFT_WINDOW.ordinal]
    }

    fun isRearRightWindow(): Boolean {
        return if (isCoupe(vehicle?.getVehicleAttributes(null))) false else doorsAndWindowsStatus[DoorsAndWindows.REAR_RIGHT_WINDOW.ordinal]
    }

    fun isTailgateOpen(): Boolean {
        return doorsAndWindowsStatus[DoorsAndWindows.TAILGATE.ordinal]
    }

    fun isServiceActive(): Boolean {

        // True if RDL or RDU is enabled; each side falls back to false for a null vehicle.
        return vehicle?.isServiceEnabled(ServiceType.RDL) ?: false || vehicle?.isServiceEnabled(ServiceType.RDU) ?: false
    }

    fun updateDoorsAndWindowsStatus() {
        val doors: Doors? = vehicle?.getDoors()
        // A null Doors or Windows keeps the previous readings instead of clearing them.
        if (doors != null) {
            // Comparing with true turns a null reading into false.
            doorsAndWindowsStatus[DoorsAndWindows.FRONT_LEFT_DOOR.ordinal] =
                doors.isFrontLeftDoorOpen == true
            doorsAndWindowsStatus[DoorsAndWindows.FRONT_RIGHT_DOOR.ordinal] =
                doors.isFrontRightDoorOpen == true
            doorsAndWindowsStatus[DoorsAndWindows.REAR_LEFT_DOOR.ordinal] =
                doors.isRearLeftDoorOpen == true
            doorsAndWindowsStatus[DoorsAndWindows.REAR_RIGHT_DOOR.ordinal] =
                doors.isRearRightDoorOpen == true
            doorsAndWindowsStatus[DoorsAndWindows.TAILGATE.ordinal] =
                doors.isTailgateOpen == true // Boolean type but can be null when no information is available
        }
        val windows: Windows? = vehicle?.getWindows()
        if (windows != null) {
            doorsAndWindowsStatus[DoorsAndWindows.FRONT_LEFT_WINDOW.ordinal] =
                windows.isFrontLeftWindowOpen == true
            doorsAndWindowsStatus[DoorsAndWindows.FRONT_RIGHT_WINDOW.ordinal] =
                windows.isFrontRightWindowOpen == true
            doorsAndWindowsStatus[DoorsAndWindows.REAR_LEFT_WINDOW.ordinal] =
                windows.isRearLeftWindowOpen == true
            doorsAndWindowsStatus[DoorsAndWindows.REAR_RIGHT_WINDOW.ordinal] =
                windows.isRearRightWindowOpen == true
        }
    }

    /**
     * Order matters: ordinals index the array, and the ranges in isAnyDoorOpen and
     * numberOfWindowsOpen need doors, then windows, then tailgate.
     */
    enum class DoorsAndWindows {
        FRONT_LEFT_DOOR,
        FRONT_RIGHT_DOOR,
        REAR_LEFT_DOOR,
        REAR_RIGHT_DOOR,
        FRONT_LEFT_WINDOW,
        FRONT_RIGHT_WINDOW,
        REAR_LEFT_WINDOW,
        REAR_RIGHT_WINDOW,
        TAILGATE
    }
}
