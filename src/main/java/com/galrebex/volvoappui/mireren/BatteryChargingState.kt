package com.galrebex.volvoappui.mireren

/**
 * Represents the charging state of the car's battery.
 */
enum class BatteryChargingState {

    /**
     * The battery is not currently charging.
     */
    NotCharging,

    /**
     * The battery is currently charging.
     */
    Charging,

    /**
     * The battery charging state is unknown or not provided.
     */
    Unknown,
}
