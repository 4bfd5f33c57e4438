/*
 * Lists the two units in which a distance-to-empty value can be expressed.
 */
package com.galrebex.car.fuel.domain.entity

enum class FuelDistanceUnit {
    Kilometer,
    Mile
}
