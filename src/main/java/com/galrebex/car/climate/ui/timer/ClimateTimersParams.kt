package com.galrebex.car.climate.ui.timer

import com.galrebex.car.information.domain.entity.Vin

/**
 * Identifies one climate timers component: its Koin scope is created for these params and the
 * orchestrator reads the car's [vin] from them.
 */
data class ClimateTimersParams(val vin: Vin)
