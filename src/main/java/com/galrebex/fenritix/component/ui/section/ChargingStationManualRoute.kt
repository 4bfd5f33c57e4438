package com.galrebex.fenritix.component.ui.section

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin

/**
 * The key of the header section's scope: FenriTixHeaderSectionComponent declares one per car in
 * the scope it opens, and createModule's orchestrator reads the car's vin from it.
 */
data class ChargingStationManualRoute(
    val vin: Vin,
) : NavigationDestination
