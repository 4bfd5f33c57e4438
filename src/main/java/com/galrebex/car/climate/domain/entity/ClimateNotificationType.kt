/*
 * Reasons a climate notification can carry, from vehicle, provisioning and invocation errors to
 * conditions such as low battery or fuel.
 */
package com.galrebex.car.climate.domain.entity

public enum class ClimateNotificationType {
    UNKNOWN,
    VEHICLE_IS_BUSY,
    WRONG_USAGE_MODE,
    COMPOSE_MESSAGE_FAILED,
    DATA_SHARING_OFF,
    INTERNAL_VEHICLE_ERROR,
    PROVISIONING_ERROR,
    TIME_NOT_SYNCED,
    CLASSIC_INVOCATION_ERROR,

    BATTERY_LEVEL_LOW,
    BATTERY_LEVEL_LOW_LIMITED,
    CLIMATE_ALREADY_COMFORTABLE,
    FUEL_LEVEL_LOW,
    NOT_CONNECTED_TO_POWER,
    SERVICE_REQUIRED,
    TEMPORARY_NOT_AVAILABLE,
}
