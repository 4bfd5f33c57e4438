package com.galrebex.car.soldero.domain.entity

/**
 * Represents distinct error types indicating different conditions or statuses.
 */
enum class ErsErrorType {
    // Usage mode is NON-ERS, can't stop the engine
    WRONG_USAGE_MODE,

    // Operation can't be performed due to another operation being underway.
    BUSY,

    // There was an HTTP/internal error, something is broken on the system side.
    INTERNAL,

    // User not provisioned
    PROVISISONING,

    // missing data sharing permission from user
    DATA_SHARING,

    // system time is not synced
    TIME_NOT_SYNCED,

    // Car doors or windows are not closed
    DOOR_OPEN,

    // Car is not locked
    CAR_UNLOCKED,

    // Ignition is ON
    KEY_IN_CAR,

    // gear is in wrong state
    INCORRECT_GEAR,

    // User is in car
    USER_IN_CAR,

    // Car is on low fuel
    LOW_FUEL,

    // Car is on low battery
    LOW_BATTERY,

    // Car is on low coolant
    LOW_COOLANT,

    // Error on the car which can prevent from starting the engine
    ENGINE_OUT_OF_ORDER,

    // Start the engine failed because it has already reached its maximum allowed number of starts.
    MAX_START_FROM_APP,

    // Car hood is open
    HOOD_OPEN,

    // Car is plugged in charging connector
    CABLE_PLUGGED_IN,

    // Low fuel and low battery which we can't distinguish which one
    LOW_BATTERY_AND_FUEL,

    // Low coolant and low battery which we can't distinguish which one
    BATTERY_COOLANT_FAULT,

    // Service vehicle requested
    SERVICE_REQUIRED,

    // Internal failure during classic invocation
    CLASSIC_INVOCATION_ERROR,

    // Unknown scenario
    UNKNOWN,
}
