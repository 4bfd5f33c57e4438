/*
 * Splits the screen's state into read-only flows the view observes and actions the orchestrator
 * calls, so one presentable object can serve both sides through separate interfaces.
 */
package com.galrebex.car.garage.ui.experimental.selectvin

import kotlinx.coroutines.flow.StateFlow
import app.norvivio.NorviVioSection

interface SelectVinContract {
    companion object ContractCompanion

    interface SelectVinPresentable : SelectVinViewData, SelectVinActions
    interface SelectVinViewData {
        val vinSections: StateFlow<List<NorviVioSection>>
        val expandedSections: StateFlow<Map<Int, Boolean>>
    }

    interface SelectVinActions {
        fun showVinSections(vinSectionList: List<NorviVioSection>)
        fun toggleSection(index: Int)
    }
}
