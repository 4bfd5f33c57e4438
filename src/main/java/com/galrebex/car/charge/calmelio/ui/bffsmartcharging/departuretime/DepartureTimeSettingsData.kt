/*
 * Bundles the vehicle, location id and departure time that open the departure time settings
 * screen.
 */
package com.galrebex.car.charge.calmelio.ui.bffsmartcharging.departuretime

import com.galrebex.car.information.domain.entity.Vin
import app.insights.DepartureTime

data class DepartureTimeSettingsData(
    val vin: Vin,
    val locationId: String,
    val departureTime: DepartureTime,
)
