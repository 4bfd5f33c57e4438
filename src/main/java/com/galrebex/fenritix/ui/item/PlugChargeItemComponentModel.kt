package com.galrebex.fenritix.ui.item

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin

/**
 * The model that a plug-and-charge item component is placed with: its Koin scope is keyed on it and
 * the orchestrator reads the vin from it.
 */
data class PlugChargeItemComponentModel(val vin: Vin) : NavigationDestination
