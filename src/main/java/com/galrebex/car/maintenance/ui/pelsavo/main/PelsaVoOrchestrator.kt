package com.galrebex.car.maintenance.ui.pelsavo.main

import com.galrebex.car.maintenance.domain.entity.PelsaVoUnit
import com.galrebex.presentation.volvo.LifecycleScreen

/**
 * What the tyre pressure screen calls on its orchestrator; PelsaVoViewOrchestratorImpl implements it.
 */
interface PelsaVoOrchestrator : LifecycleScreen {
    fun openVinDetails()
    fun saveSelectedPelsaVoUnit(pelsaVoUnit: PelsaVoUnit)
    fun setDisplayState(display: Boolean)
}
