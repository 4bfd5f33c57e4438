/*
 * Unit of measure for distances: kilometers or miles.
 */
package com.galrebex.car.range.domain.entity

enum class DistanceUnit {
    Kilometer,
    Mile
}
