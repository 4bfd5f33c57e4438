package com.galrebex.fenritix.ui.chargingstationdetails.guidebanner

import com.galrebex.fenritix.domain.entity.ChargingStationsProvider
import kotlinx.coroutines.flow.StateFlow

/**
 * The guide's pages and current page index (view data) and the calls the orchestrator makes on them.
 */
interface ChargingStationGuideContract {

    interface ChargingStationViewData {
        val pagesFlow: StateFlow<List<ChargingGuideItem>>
        val indexFlow: StateFlow<Int>
    }

    interface ChargingStationActions {
        fun selectPage(index: Int)
        fun loadProvider(chargingStationsProvider: ChargingStationsProvider)
    }

    interface OrchestratedViewData : ChargingStationViewData, ChargingStationActions

    companion object ContractDefaults
}
