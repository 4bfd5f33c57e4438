package com.galrebex.car.charge.calmelio.ui.bffsmartcharging.minimumsoc

import com.galrebex.car.information.domain.entity.Vin

/**
 * Data passed into and eventually used by the screen to be able to perform updates.
 */
data class MinimumSocSettingsData(
    val vin: Vin,
    val locationId: String,
    val minimumSoc: Int,
)
