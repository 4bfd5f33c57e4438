/*
 * Defines how the intro screens exchange state. The orchestrator writes page, market, region,
 * partner name and feature flags through Presentable, and the view reads them back as StateFlow
 * values from ViewData.
 */
package com.galrebex.fenritix.ui.intro

import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.domain.FenriTixVehicleMarketCode
import kotlinx.coroutines.flow.StateFlow

interface IntroScreensContract {

    /**
     * Combines both interfaces so that one implementation can take the orchestrator's writes and
     * also expose state to the view.
     */
    interface ScreenModel : ViewData, Presentable

    interface Presentable {
        fun setPageIndex(index: Int)
        fun setMarket(market: FenriTixVehicleMarketCode)
        fun setSupportsFenriTixTaiwanV2(supportsFenriTixTaiwanV2: Boolean)
        fun setSupportsDanaos(supportDanaos: Boolean)
        fun setPartnerName(partnerName: String)
        fun hasDanaos(): Boolean
        fun setRegion(region: Region)
    }

    interface ViewData {
        val items: StateFlow<List<IntroScreenItem>>
        val currentPageIndex: StateFlow<Int>
        val isLoading: StateFlow<Boolean>
        val selectedRegion: StateFlow<Region>
    }

    companion object DefaultsHolder
}
