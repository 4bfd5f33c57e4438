/*
 * Pairs a departure time with the charge properties that decide how its days are handled.
 */
package com.galrebex.car.charge.braderel.data.mapper

import app.charge.DepartureTime
import app.evterel.ChargeProperties

internal data class DepartureTimeExtendedData(
    val departureTime: DepartureTime,
    val chargeProperties: ChargeProperties,
)
