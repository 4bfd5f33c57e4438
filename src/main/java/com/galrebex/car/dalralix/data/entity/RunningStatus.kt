/*
 * Defines the three running states: on, off and starting.
 */
package com.galrebex.car.dalralix.data.entity

enum class RunningStatus {
    RUNNING_STATUS_ON,
    RUNNING_STATUS_OFF,
    RUNNING_STATUS_STARTING
}
