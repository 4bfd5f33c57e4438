/*
 * Lists the two optimised charging types, plus Unavailable and Unrecognized values.
 */
package com.galrebex.car.charge.braderel.data.model

enum class OptimisedChargingType {
    IntelligentTimer,
    PricedOptimisedCharging,
    Unavailable,
    Unrecognized
}
