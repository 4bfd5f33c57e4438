package com.galrebex.car.soldero.data.model

/**
 * Reasons a remote start can end with. The two combined values stand in where the car cannot tell
 * the single causes apart.
 */
enum class ErsStartResultType {
    NONE,
    MAX_START_FROM_APP, // The user has hit the total maximum number of starts from an app for this car
    KEY_IN_CAR,
    DOOR_OPEN,
    CAR_UNLOCKED,
    HOOD_OPEN,
    INCORRECT_GEAR,
    USER_IN_CAR,
    PEDAL_PRESSED,
    LOW_FUEL,
    LOW_BATTERY,
    LOW_COOLANT,
    ENGINE_OUT_OF_ORDER,
    CABLE_PLUGGED_IN,
    LOW_BATTERY_AND_FUEL, // this should be used where we can't distinguish LOW_FUEL and LOW_BATTERY.
    BATTERY_COOLANT_FAULT, // this should be used where we can't distinguish LOW_COOLANT and LOW_BATTERY.

    /* on-car service reminder */
    SERVICE_REQUIRED,
    /**
     * Catch-all for a start result that matches none of the reasons above.
     */
    UNKNOWN_OTHER
}
