/*
 * Holds the region screen's state in two mutable state flows, written through the presentable
 * methods and read through their read-only views.
 */
package com.galrebex.network.region.ui

import androidx.lifecycle.ViewModel
import com.galrebex.network.region.domain.Region
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class RegionSelectionViewModelImpl : ViewModel(),
    RegionSelectionContract.RegionSelectionViewModel {

    private val regionsFlow = MutableStateFlow(listOf<Region>())
    /**
     * Starts at Region.Unknown so the view always has a value. Setting a region equal to the
     * current one emits nothing new.
     */
    private val selectedRegionFlow = MutableStateFlow(Region.Unknown)

    override fun setRegions(regions: List<Region>) {
        regionsFlow.value = regions
    }

    override val regions: StateFlow<List<Region>> = regionsFlow

    override fun selectRegion(region: Region) {
        selectedRegionFlow.value = region
    }

    override val selectedRegion: StateFlow<Region> = selectedRegionFlow
}
