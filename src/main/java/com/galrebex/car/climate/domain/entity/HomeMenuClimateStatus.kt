/*
 * Climate status for the home menu, with TIMER_SET alongside the running states.
 */
package com.galrebex.car.climate.domain.entity

public enum class HomeMenuClimateStatus {
    RUNNING,
    NOT_RUNNING,
    STARTING,
    STOPPING,
    TIMER_SET,
}
