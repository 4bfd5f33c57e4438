/*
 * The phase of a climate operation that a notification refers to.
 */
package com.galrebex.car.climate.domain.entity

public enum class ClimateNotificationContext {
    Start,
    Stop,
    Running,
    SettingsUpdate,
}
