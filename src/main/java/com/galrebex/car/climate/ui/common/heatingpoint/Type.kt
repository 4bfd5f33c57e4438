/*
 * Lists the five heating point positions, with the steering wheel last.
 */
package com.galrebex.car.climate.ui.common.heatingpoint

enum class Type {
    FRONT_LEFT,
    FRONT_RIGHT,
    REAR_LEFT,
    REAR_RIGHT,
    STEERING_WHEEL,
}
