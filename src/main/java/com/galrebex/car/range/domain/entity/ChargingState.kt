/*
 * Two-state charging status in the range domain: charging or not.
 */
package com.galrebex.car.range.domain.entity

enum class ChargingState {
    NotCharging,
    Charging
}
