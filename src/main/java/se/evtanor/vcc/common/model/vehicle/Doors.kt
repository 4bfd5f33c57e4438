/*
 * Holds the open state of each door, the hood and the tailgate, plus a timestamp, where null means
 * the state was not reported. doorStatus packs the four side doors into a bit mask of the doors
 * that are open. doorsKnown packs those four doors and the tailgate into a mask of the states that
 * are null. isDoorSupported checks whether any side door is reported at all. The copy constructor,
 * equals and hashCode treat all seven fields as value data.
 */
package se.evtanor.vcc.common.model.vehicle

import java.io.Serializable
import java.util.Date
import java.util.Objects

class Doors : Serializable {

    /**
     * Each flag has three states: true is open, false is closed and null is unreported. The hood
     * appears in neither bit mask.
     */
    var isFrontLeftDoorOpen: Boolean? = null
    var isFrontRightDoorOpen: Boolean? = null
    var isHoodOpen: Boolean? = null
    var isRearLeftDoorOpen: Boolean? = null
    var isRearRightDoorOpen: Boolean? = null
    var isTailgateOpen: Boolean? = null
    var timestamp: Date? = null

    constructor() {}

    constructor(doors: Doors) {
        isFrontLeftDoorOpen = doors.isFrontLeftDoorOpen
        isFrontRightDoorOpen = doors.isFrontRightDoorOpen
        isHoodOpen = doors.isHoodOpen
        isRearLeftDoorOpen = doors.isRearLeftDoorOpen
        isRearRightDoorOpen = doors.isRearRightDoorOpen
        isTailgateOpen = doors.isTailgateOpen
        // The Date is rebuilt from its millisecond time, so later changes to the source's mutable
        // Date do not reach the copy. A null timestamp stays null.
        doors.timestamp?.let { timestamp = Date(it.time) }
    }

    // Order is defined as
    // isRearRightDoorOpen, isRearLeftDoorOpen, isFrontRightDoorOpen, isFrontLeftDoorOpen
    val doorStatus: Int
        get() {
            // Example: with front-left and rear-right open and the others closed or null, the mask
            // is 8 or 1, which is 9. False and null both leave a bit clear.
            var bits = 0
            if (isRearRightDoorOpen == true) {
                bits = bits or 1
            }
            if (isRearLeftDoorOpen == true) {
                bits = bits or 2
            }
            if (isFrontRightDoorOpen == true) {
                bits = bits or 4
            }
            if (isFrontLeftDoorOpen == true) {
                bits = bits or 8
            }
            return bits
        }

    // Order is defined as
    // isRearRightDoorOpen, isRearLeftDoorOpen, isFrontRightDoorOpen, isFrontLeftDoorOpen, isTailgateOpen
    val doorsKnown: Int
        get() {
            // A set bit marks an opening whose state is null. If only the tailgate is unreported,
            // the mask is 16. A mask of 0 means all five are reported.
            var bits = 0
            if (isRearRightDoorOpen == null) {
                bits = bits or 1
            }
            if (isRearLeftDoorOpen == null) {
                bits = bits or 2
            }
            if (isFrontRightDoorOpen == null) {
                bits = bits or 4
            }
            if (isFrontLeftDoorOpen == null) {
                bits = bits or 8
            }
            if (isTailgateOpen == null) {
                bits = bits or 16
            }
            return bits
        }

    /**
     * Tailgate and hood are ignored here, so an object where only those are reported counts as
     * unsupported.
     */
    fun isDoorSupported(): Boolean {
        return isFrontLeftDoorOpen != null || isFrontRightDoorOpen != null || isRearLeftDoorOpen != null || isRearRightDoorOpen != null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }

        val doors = other as Doors
        // Timestamps are compared too, so the same door states at different times are not equal.
        return (isFrontLeftDoorOpen == doors.isFrontLeftDoorOpen
                && isFrontRightDoorOpen == doors.isFrontRightDoorOpen
                && isHoodOpen == doors.isHoodOpen
                && isRearLeftDoorOpen == doors.isRearLeftDoorOpen
                && isRearRightDoorOpen == doors.isRearRightDoorOpen
                && isTailgateOpen == doors.isTailgateOpen
                && timestamp == doors.timestamp)
    }

    override fun hashCode(): Int {
        return Objects.hash(isFrontLeftDoorOpen, isFrontRightDoorOpen, isHoodOpen, isRearLeftDoorOpen, isRearRightDoorOpen, isTailgateOpen, timestamp)
    }
}
