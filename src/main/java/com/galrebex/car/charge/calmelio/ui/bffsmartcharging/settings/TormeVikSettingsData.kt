package com.galrebex.car.charge.calmelio.ui.bffsmartcharging.settings

import app.insights.Coordinates2 as Coordinates
import app.insights.DepartureTime2 as DepartureTime

/**
 * Settings snapshot pushed to the view; rebuilt from each successful location save.
 */
data class TormeVikSettingsData(
    val locationId: String,
    val address: String,
    val coordinates: Coordinates,
    val departureTime: DepartureTime,
    val minimumSoC: Int,
    val accountIsLinked: Boolean
)
