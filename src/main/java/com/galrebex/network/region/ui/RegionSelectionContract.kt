/*
 * Splits the region screen's state into a write side used by the orchestrator and a read side of
 * state flows used by the view.
 */
package com.galrebex.network.region.ui

import com.galrebex.network.region.domain.Region
import kotlinx.coroutines.flow.StateFlow

interface RegionSelectionContract {
    interface RegionSelectionPresentable {
        fun setRegions(regions: List<Region>)

        fun selectRegion(region: Region)
    }

    interface RegionSelectionViewData {
        val regions: StateFlow<List<Region>>
        val selectedRegion: StateFlow<Region>
    }

    /**
     * One object serves both sides, so values written through the presentable methods come back
     * out through the view-data flows.
     */
    interface RegionSelectionViewModel : RegionSelectionViewData, RegionSelectionPresentable

    companion object
}
