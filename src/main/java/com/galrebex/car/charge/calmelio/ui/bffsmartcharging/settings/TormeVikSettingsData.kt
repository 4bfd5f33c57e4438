/*
 * Holds one charging location's saved settings, as shown on and rebuilt by the settings screen.
 */
package com.galrebex.car.charge.calmelio.ui.bffsmartcharging.settings

import app.insights.Coordinates
import app.insights.DepartureTime

data class TormeVikSettingsData(
    val locationId: String,
    val address: String,
    val coordinates: Coordinates,
    val departureTime: DepartureTime,
    val minimumSoC: Int,
    val accountIsLinked: Boolean
)
