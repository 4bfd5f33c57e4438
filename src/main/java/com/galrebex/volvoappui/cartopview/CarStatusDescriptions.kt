/*
 * Maps single car-status values to fixed strings, one function per feature, with no shared state,
 * so the functions can be called in any order. Most are when expressions over an enum or Boolean
 * used as a result, so the compiler rejects them until every constant is handled; a new enum
 * constant must be added to each matching function. Three combine two inputs: the alarm with a
 * lock status, the roof with the air flow, and the sunroof with its presence flag. Results mix
 * spoken phrases such as "Alarm on" with camelCase keys such as "hoodOpen".
 */
package com.galrebex.volvoappui.cartopview

object CarStatusDescriptions {

    fun describeAlarm(showAlarm: Boolean, lockStatus: LockStatus): String {
        // Alarm reads on only when both inputs agree: showAlarm true with Unlocked or Unknown
        // still gives "Alarm off", and so does Locked with showAlarm false.
        val alarmOn = showAlarm && lockStatus == LockStatus.Locked
        return if (alarmOn) "Alarm on" else "Alarm off"
    }

    /**
     * NotConnected, the CarStatus default, yields "Cable unplugged" rather than a charging phrase.
     */
    fun describeCharging(chargingState: ChargingState): String {
        return when (chargingState) {
            ChargingState.Charging -> "Charging"
            ChargingState.Charged -> "Charged"
            ChargingState.Paused -> "Charging paused"
            ChargingState.Interrupted -> "Charging interrupted"
            ChargingState.Scheduled -> "Charging scheduled"
            ChargingState.Initializing -> "Initializing charging"
            ChargingState.NotConnected -> "Cable unplugged"
        }
    }

    /**
     * Returns camelCase keys, not phrases, and the plain Closed/Opened states and the FrontLeft
     * and RearLeft variants each get a separate key.
     */
    fun describeFuelPort(fuelPortState: FuelPortState): String {
        return when (fuelPortState) {
            FuelPortState.Closed -> "fuelPortClosed"
            FuelPortState.Opened -> "fuelPortOpened"
            FuelPortState.FrontLeftClosed -> "fuelPortFrontLeftClosed"
            FuelPortState.FrontLeftOpened -> "fuelPortFrontLeftOpened"
            FuelPortState.RearLeftClosed -> "fuelPortRearLeftClosed"
            FuelPortState.RearLeftOpened -> "fuelPortRearLeftOpened"
        }
    }

    /**
     * The hood, door, window and trunk mappers share one pattern: Open and Close each map to a
     * fixed camelCase key.
     */
    fun describeHood(openStatus: OpenStatus): String {
        return when (openStatus) {
            OpenStatus.Open -> "hoodOpen"
            OpenStatus.Close -> "hoodClosed"
        }
    }

    fun describeLeftFrontDoor(openStatus: OpenStatus): String {
        return when (openStatus) {
            OpenStatus.Open -> "leftFrontDoorOpen"
            OpenStatus.Close -> "leftFrontDoorClosed"
        }
    }

    /**
     * Takes a LockStatus, not an OpenStatus: the mirror counts as folded only when Locked, and
     * Unknown is reported the same as Unlocked, as open.
     */
    fun describeLeftFrontMirror(lockStatus: LockStatus): String {
        return when (lockStatus) {
            LockStatus.Locked -> "leftFrontMirrorFolded"
            LockStatus.Unknown -> "leftFrontMirrorOpen"
            LockStatus.Unlocked -> "leftFrontMirrorOpen"
        }
    }

    fun describeLeftFrontWindow(openStatus: OpenStatus): String {
        return when (openStatus) {
            OpenStatus.Open -> "leftFrontWindowOpen"
            OpenStatus.Close -> "leftFrontWindowClosed"
        }
    }

    fun describeLeftRearDoor(openStatus: OpenStatus): String {
        return when (openStatus) {
            OpenStatus.Open -> "leftRearDoorOpen"
            OpenStatus.Close -> "leftRearDoorClosed"
        }
    }

    fun describeLeftRearWindow(openStatus: OpenStatus): String {
        return when (openStatus) {
            OpenStatus.Open -> "leftRearWindowOpen"
            OpenStatus.Close -> "leftRearWindowClosed"
        }
    }

    fun describeRightFrontDoor(openStatus: OpenStatus): String {
        return when (openStatus) {
            OpenStatus.Open -> "rightFrontDoorOpen"
            OpenStatus.Close -> "rightFrontDoorClosed"
        }
    }

    /**
     * Same rule as the left mirror: only Locked gives the folded key.
     */
    fun describeRightFrontMirror(lockStatus: LockStatus): String {
        return when (lockStatus) {
            LockStatus.Locked -> "rightFrontMirrorFolded"
            LockStatus.Unknown -> "rightFrontMirrorOpen"
            LockStatus.Unlocked -> "rightFrontMirrorOpen"
        }
    }

    fun describeRightFrontWindow(openStatus: OpenStatus): String {
        return when (openStatus) {
            OpenStatus.Open -> "rightFrontWindowOpen"
            OpenStatus.Close -> "rightFrontWindowClosed"
        }
    }

    fun describeRightRearDoor(openStatus: OpenStatus): String {
        return when (openStatus) {
            OpenStatus.Open -> "rightRearDoorOpen"
            OpenStatus.Close -> "rightRearDoorClosed"
        }
    }

    fun describeRightRearWindow(openStatus: OpenStatus): String {
        return when (openStatus) {
            OpenStatus.Open -> "rightRearWindowOpen"
            OpenStatus.Close -> "rightRearWindowClosed"
        }
    }

    fun describeTrunk(openStatus: OpenStatus): String {
        return when (openStatus) {
            OpenStatus.Open -> "trunkOpen"
            OpenStatus.Close -> "trunkClosed"
        }
    }

    fun describeExteriorLights(showExteriorLights: Boolean): String {
        return when (showExteriorLights) {
            true -> "Exterior lights on"
            false -> "Exterior lights off"
        }
    }

    fun describeInteriorLights(showInteriorLights: Boolean): String {
        return when (showInteriorLights) {
            true -> "Interior lights on"
            false -> "Interior lights off"
        }
    }

    fun describeRoof(airFlowType: AirFlowType?, roofOpenStatus: OpenStatus): String {
        // The roof shows only with no air flow and an open roof; for example, Heating with Open
        // gives "Roof invisible", and so does null with Close.
        val convertible = airFlowType == null && roofOpenStatus == OpenStatus.Open
        return if (convertible) "Roof visible" else "Roof invisible"
    }

    fun describeSunroof(hasSunroof: Boolean, sunroofOpenStatus: OpenStatus): String {
        // hasSunroof gates the status, so a car without a sunroof reports "Sunroof close" even
        // when sunroofOpenStatus is Open; the open result is a key while the closed result is a
        // phrase.
        val sunroofOpen = hasSunroof && sunroofOpenStatus == OpenStatus.Open
        return if (sunroofOpen) "sunroofOpen" else "Sunroof close"
    }

    /**
     * The subject is nullable, so the null branch keeps the when exhaustive; null, the CarStatus
     * default, reads as "Air flow off".
     */
    fun describeAirFlow(airFlowType: AirFlowType?): String {
        return when (airFlowType) {
            AirFlowType.DalraLix -> "Air flow cleaning"
            AirFlowType.Cooling -> "Air flow cooling"
            AirFlowType.Heating -> "Air flow heating"
            AirFlowType.Neutral -> "Air flow neutral"
            AirFlowType.Spa2 -> "Air flow spa2"
            null -> "Air flow off"
        }
    }
}
