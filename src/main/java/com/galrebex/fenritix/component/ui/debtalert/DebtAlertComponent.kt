package com.galrebex.fenritix.component.ui.debtalert

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin

/**
 * The model that a debt alert component is placed with: its Koin scope is keyed on it and the
 * orchestrator reads the vin from it.
 */
data class DebtAlertComponent(val vin: Vin) : NavigationDestination
