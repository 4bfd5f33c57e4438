/*
 * Holds the map filter sheet's state as state flows. Setter methods write plain values into
 * private mutable flows, and observers read those values through the overridden properties. Some
 * read-only flows are built by mapping other flows: the two disabled flags invert
 * availableFilterVisible, and nonPhevFastChargerVisible follows the propulsion type. Region is
 * kept as a plain value instead of a flow. Each setter writes one value, so the setters can be
 * called in any order.
 */
package com.galrebex.car.locator.ui.filter

import com.galrebex.network.region.domain.Region
import com.galrebex.parch.toStateFlow
import com.galrebex.fenritix.domain.entity.PropulsionType
import com.galrebex.fenritix.ui.map.compose.BrandsState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

class MapFilterBottomSheetViewViewDataMapper :
    MapFilterContract.MapFilterViewModel {

    /**
     * Plain property rather than a flow, so setRegion emits nothing to observers.
     */
    private var regionValue: Region = Region.Unknown
    override val region: Region
        get() = regionValue
    private val _chargingViaAppFilterVisible = MutableStateFlow(false)
    override val chargingViaAppFilterVisible = _chargingViaAppFilterVisible

    private var _availableFilterVisible = MutableStateFlow(false)
    override val availableFilterVisible = _availableFilterVisible
    /**
     * True while the available filter is hidden. fastChargerDisabled below is built from the same
     * source in the same way.
     */
    val availableFilterDisabled = _availableFilterVisible.map { !it }.toStateFlow(false)

    private val _fastChargerVisible = MutableStateFlow(false)
    override val fastChargerVisible = _fastChargerVisible

    private val _propulsionType = MutableStateFlow(PropulsionType.UNKNOWN)
    val propulsionType = _propulsionType

    private val _teslaSuperchargerVisible = MutableStateFlow(false)
    override val teslaSuperchargerVisible = _teslaSuperchargerVisible

    private val _fastChargingFilter =
        MutableStateFlow(false)
    override val fastChargingFilter = _fastChargingFilter

    override val fastChargerDisabled =
        _availableFilterVisible.map { !it }.toStateFlow(false)

    /**
     * Setting PHEV gives false. Any other type, UNKNOWN included, gives true.
     */
    val nonPhevFastChargerVisible: StateFlow<Boolean> =
        propulsionType.map { it != PropulsionType.PHEV }
            .toStateFlow(false)

    private var _discountStationEnabled = MutableStateFlow(false)

    private val _discountStationVisible = MutableStateFlow(false)
    override val discountStationVisible = _discountStationVisible

    private var _brandsState = MutableStateFlow(BrandsState())
    override val brandsState = _brandsState

    /**
     * Starts at the lower bound of the powerLevel range.
     */
    private val _powerLevel =
        MutableStateFlow(MapFilterContract.MapFilterViewData.powerLevelRange.start)
    override val powerLevel = _powerLevel
    private val _teslaSupercharger = MutableStateFlow(false)
    override val teslaSupercharger = _teslaSupercharger

    private val _availableFilter = MutableStateFlow(false)
    override val availableFilter = _availableFilter

    /**
     * This class has no setter for this flow, so callers change its value through the flow itself.
     */
    override val chargingViaAppFilter = MutableStateFlow(false)

    override fun setRegion(region: Region) {
        this.regionValue = region
    }

    /**
     * Drives nonPhevFastChargerVisible. For example, passing PHEV switches that flag to false.
     */
    override fun setPropulsionType(propulsionType: PropulsionType) {
        _propulsionType.value = propulsionType
    }

    override fun setChargingViaAppVisible(show: Boolean) {
        _chargingViaAppFilterVisible.value = show
    }

    override fun setAvailableFilterVisible(value: Boolean) {
        _availableFilterVisible.value = value
    }

    override fun setFastChargerVisible(show: Boolean) {
        _fastChargerVisible.value = show
    }

    /**
     * Whether the filter is supported decides whether the discount station filter is shown.
     */
    override fun setFilterSupported(filterSupported: Boolean) {
        _discountStationVisible.value = filterSupported
    }

    override fun setDiscountStationFilter(value: Boolean) {
        this._discountStationEnabled.value = value
    }
}
