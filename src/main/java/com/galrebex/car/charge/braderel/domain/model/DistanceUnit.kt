package com.galrebex.car.charge.braderel.domain.model

/**
 * Units for distance
 */
enum class DistanceUnit {
    /**
     * Exhaustive when expressions over this enum must handle both units.
     */
    Kilometer,
    Mile,
}
