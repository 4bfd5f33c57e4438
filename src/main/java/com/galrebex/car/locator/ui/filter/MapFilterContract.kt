/*
 * Declares what the filter UI reads and what the filter logic exposes and changes. Switch values,
 * brands and power level are mutable flows declared by both the view data and the actions, so a
 * single view model implementing both provides one shared set of them. The visibility flags are
 * read-only to the view.
 */
package com.galrebex.car.locator.ui.filter

import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.domain.entity.PropulsionType
import com.galrebex.fenritix.ui.map.compose.BrandsState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Contract for Filter UI components
 */
interface MapFilterContract {
    /**
     * Implementations must satisfy both parents, and the flow properties that share a name merge
     * into one.
     */
    interface MapFilterViewModel : MapFilterViewData, MapFilterActions
    /**
     * Empty companion that gives extension factories, such as MapFilterViewModel(), a place to
     * attach to the contract.
     */
    companion object

    /**
     * Defines the data available in the view
     */
    interface MapFilterViewData {
        val fastChargingFilter: MutableStateFlow<Boolean>
        val brandsState: MutableStateFlow<BrandsState>

        val chargingViaAppFilter: MutableStateFlow<Boolean>
        val availableFilter: MutableStateFlow<Boolean>

        val teslaSupercharger: MutableStateFlow<Boolean>

        val discountStationVisible: StateFlow<Boolean>
        val availableFilterVisible: StateFlow<Boolean>
        val teslaSuperchargerVisible: StateFlow<Boolean>
        val chargingViaAppFilterVisible: StateFlow<Boolean>
        val fastChargerVisible: StateFlow<Boolean>
        val fastChargerDisabled: StateFlow<Boolean>

        val powerLevel: MutableStateFlow<Float>

        companion object {
            // Closed range from 1 to 4 for the power level; FiltersState starts its level at the
            // lower bound, 1F.
            val powerLevelRange = 1f..4f
        }
    }

    /**
     * Defines the filter state and the actions that update it
     */
    @Suppress("TooManyFunctions")
    interface MapFilterActions {
        val fastChargingFilter: MutableStateFlow<Boolean>
        val brandsState: MutableStateFlow<BrandsState>
        val powerLevel: MutableStateFlow<Float>
        val chargingViaAppFilter: MutableStateFlow<Boolean>
        val availableFilter: MutableStateFlow<Boolean>
        val teslaSupercharger: MutableStateFlow<Boolean>

        val region: Region

        fun setRegion(region: Region)

        fun setPropulsionType(propulsionType: PropulsionType)
        fun setDiscountStationFilter(value: Boolean)
        fun setChargingViaAppVisible(show: Boolean)
        fun setFilterSupported(filterSupported: Boolean)
        fun setFastChargerVisible(show: Boolean)
        fun setAvailableFilterVisible(value: Boolean)
    }
}
