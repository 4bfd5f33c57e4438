/*
 * Stores the distance left until empty as an unsigned value with its unit.
 */
package app.evterel

import com.galrebex.car.charge.braderel.domain.model.DistanceUnit

data class Range(val distanceToEmpty: UInt, val distanceUnit: DistanceUnit)
