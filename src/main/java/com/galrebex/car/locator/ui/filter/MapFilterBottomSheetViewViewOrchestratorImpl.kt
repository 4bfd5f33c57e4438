/*
 * Builds the map filter bottom sheet from a shared FiltersState and writes the user's choices back
 * to it. On start, onStart copies the stored filter values into the presentable's observable
 * fields and shows or hides filter rows according to region and configuration checkers. It also
 * loads the brand list once. Edits to fast charging, availability, brands and power level stay in
 * the presentable until onApplyClicked copies them into the FiltersState and hands that to
 * navigation. The checkbox setters instead write straight to the FiltersState and navigation.
 */
package com.galrebex.car.locator.ui.filter

import androidx.annotation.VisibleForTesting
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.network.region.domain.Region
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState.UserStatus
import com.galrebex.fenritix.domain.usecase.GetFilterDictionaryUseCase
import com.galrebex.fenritix.domain.usecase.GetPropulsionType
import com.galrebex.fenritix.ui.map.compose.Brand
import com.galrebex.fenritix.ui.map.compose.BrandsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The MapFilterBottomSheetViewViewOrchestratorImpl manages the orchestration of map filter operations
 *
 * @param presentable The actions related to the map filter operations.
 * @param navigation The navigation handler for the map filter.
 * @param analytics The analytics handler for the map filter.
 * @param isUserRegistered The flag indicating whether the user is registered.
 * @param currentFilterState The current state of the filter.
 * @param supportsFenriTixStartAndStop The checker for supporting public charging start and stop.
 * @param supportsDanaos The checker for supporting Danaos.
 * @param supportsTeslaFilter The checker for supporting Tesla filter.
 * @param supportsDetailedStationFilter The checker for supporting detailed station filter.
 * @param getFilterDictionaryUseCase The use case for getting the filter dictionary.
 * @param getRegionsFlow The flow of regions.
 * @param getPropulsionType The use case for getting the propulsion type.
 * @param vin The vehicle whose propulsion type is presented.
 * @param viewCoroutineScope The coroutine scope for the view.
 */
class MapFilterBottomSheetViewViewOrchestratorImpl(
    private val presentable: MapFilterContract.MapFilterActions,
    private val navigation: MapFilterNavigation,
    private val analytics: MapFilterAnalytics,
    private val isUserRegistered: Boolean,
    private val currentFilterState: FiltersState,
    private val supportsFenriTixStartAndStop: HasConfigurationChecker,
    private val supportsDanaos: HasConfigurationChecker,
    private val supportsTeslaFilter: HasConfigurationChecker,
    private val supportsDetailedStationFilter: HasConfigurationChecker,
    private val getFilterDictionaryUseCase: GetFilterDictionaryUseCase,
    private val getRegionsFlow: () -> Flow<Region>,
    private val getPropulsionType: GetPropulsionType,
    private val vin: Vin,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), MapFilterView {

    /**
     * Each region the flow emits is stored on the presentable, where presentTeslaSuperchargers and
     * presentChargingViaApp read it as presentable.region.
     */
    private fun presentRegion() = launchUnit {
        observe(getRegionsFlow()) {
            presentable.setRegion(it)
        }
    }

    /**
     * The propulsion type is looked up for the vin given at construction.
     */
    fun presentPropulsion() = launchUnit {
        getPropulsionType.invoke(vin)
            .onSuccess {
                presentable.setPropulsionType(it)
            }
            .onFailure {
                // failures are ignored
            }
    }

    /**
     * Visible only when the region held by the presentable is NorthAmerica and the Tesla
     * configuration check passes.
     */
    fun presentTeslaSuperchargers() = launch {
        presentable.setFastChargerVisible(presentable.region == Region.NorthAmerica && supportsTeslaFilter())
    }

    fun presentDanaos() = presentable.setDiscountStationFilter(supportsDanaos())

    /**
     * Availability filter visibility is driven by the same supportsTeslaFilter checker as the
     * Tesla superchargers row.
     */
    fun presentAvailableFilter() = presentable.setAvailableFilterVisible(supportsTeslaFilter())

    fun presentDetailedStationFilter() = presentable.setFilterSupported(supportsDetailedStationFilter())

    fun presentChargingViaApp() = launch {
        // True for Europe, NorthAmerica or SouthAmerica when start-and-stop support is configured.
        // For example, SouthAmerica with the checker returning true shows the row, and any other
        // region hides it.
        val result =
            (presentable.region == Region.Europe || presentable.region in listOf(
                Region.NorthAmerica,
                Region.SouthAmerica,
            )) && supportsFenriTixStartAndStop()
        presentable.setChargingViaAppVisible(result)
    }

    /**
     * Resets only the presentable's fields. currentFilterState is untouched until onApplyClicked,
     * and the charging-via-app and Tesla supercharger values are left as they are.
     */
    override fun onResetClicked() {
        presentable.fastChargingFilter.value = false
        presentable.availableFilter.value = false
        // Keeps the loaded brand list but deselects every entry. A null list becomes an empty one,
        // and the title comes from currentFilterState.
        presentable.brandsState.value = BrandsState(
            title = currentFilterState.filterBrandsState.title,
            brands = (presentable.brandsState.value.brands?.mapIndexed { _, item ->
                item.copy(isSelected = false)
            } ?: emptyList()).toMutableList(),
        )
        // Power level returns to the lowest value of the allowed range.
        presentable.powerLevel.value = MapFilterContract.MapFilterViewData.powerLevelRange.start
        analytics.trackResetFilters()
    }

    fun loadFilterDictionary() = launchUnit {
        // Brands are fetched only when detailed station filtering is supported and none are loaded
        // yet, so a reopened sheet reuses the brands already held in currentFilterState.
        if (!supportsDetailedStationFilter()) {
            return@launchUnit
        }
        // A non-empty brand list, including selections the user applied earlier, is kept rather
        // than replaced by a fresh unselected list.
        if (!currentFilterState.filterBrandsState.brands.isNullOrEmpty()) {
            return@launchUnit
        }
        getFilterDictionaryUseCase.invoke().onSuccess {
            // Only the "brand" dictionary is used. Its showName becomes the brand's name, its code
            // the code, and every brand starts unselected.
            it.filter { dictionaryEntity -> dictionaryEntity.dictionaryName == "brand" }
                .forEach { dictionaryEntity ->
                    currentFilterState.filterBrandsState =
                        BrandsState(
                            title = dictionaryEntity.dictionaryName,
                            brands = (dictionaryEntity.dictionaryValue?.map { dict ->
                                Brand(
                                    name = dict.showName,
                                    code = dict.code,
                                    isSelected = false,
                                )
                            } ?: emptyList()).toMutableList(),
                        )
                    // Both the shared state and the presentable get the new BrandsState. If
                    // several "brand" entries exist, the last one wins.
                    presentable.brandsState.value = currentFilterState.filterBrandsState
                }
        }.onFailure {
            // failures are ignored
        }
    }

    /**
     * Commits the edited values into the shared FiltersState, publishes it through navigation,
     * records analytics and closes the sheet. Charging-via-app and Tesla supercharger values are
     * not copied here, because their setters write them directly.
     */
    override fun onApplyClicked() {
        currentFilterState.filterFastChargingStation = presentable.fastChargingFilter.value
        currentFilterState.filterAvailableStation = presentable.availableFilter.value
        currentFilterState.filterBrandsState = presentable.brandsState.value
        // The presentable holds the power level in a different numeric type, so it is converted to
        // Float for the filter state.
        currentFilterState.filterPowerLevel = presentable.powerLevel.value.toFloat()
        navigation.filterState = currentFilterState
        analytics.trackApplyFilters()
        analytics.trackActiveDeepFilters(currentFilterState)
        navigation.close()
    }

    /**
     * Closes without copying the presentable's edits, so unapplied changes are dropped.
     */
    override fun onCloseClicked() {
        navigation.close()
    }

    override fun selectBrand(brand: Brand) {
        // indexOf matches by equality, so the brand passed in must equal an entry including its
        // isSelected value. The first equal entry is used.
        val selectedIndex = presentable.brandsState.value.brands?.indexOf(brand)
        if (selectedIndex == -1) {
            return
        }
        val toBrands = mutableListOf<Brand>()
        // Toggles only the matched entry. For example, [A unselected, B selected] with B chosen
        // gives [A unselected, B unselected]. A null list produces an empty list.
        presentable.brandsState.value.brands?.forEachIndexed { index, item ->
            val toItem = item.copy(
                isSelected = if (selectedIndex == index) {
                    !item.isSelected
                } else {
                    item.isSelected
                },
            )
            toBrands.add(toItem)
        }
        presentable.brandsState.value = BrandsState(
            title = currentFilterState.filterBrandsState.title,
            brands = toBrands,
        )
    }

    /**
     * Each of these setters writes one FiltersState field and republishes it through navigation
     * immediately, without waiting for apply. This one sets filterFastChargingStation.
     */
    override fun setDetailedStationFilterChecked(isChecked: Boolean) {
        currentFilterState.filterFastChargingStation = isChecked
        navigation.filterState = currentFilterState
    }

    /**
     * Sets filterDiscountStation.
     */
    override fun setFenriTixChecked(isChecked: Boolean) {
        currentFilterState.filterDiscountStation = isChecked
        navigation.filterState = currentFilterState
    }

    /**
     * Sets filterAvailableStation.
     */
    override fun setDanaosChecked(isChecked: Boolean) {
        currentFilterState.filterAvailableStation = isChecked
        navigation.filterState = currentFilterState
    }

    override fun setTeslaFilterChecked(isChecked: Boolean) {
        currentFilterState.filterTeslaSuperchargers = isChecked
        navigation.filterState = currentFilterState
    }

    /**
     * The presentable's fields are filled from currentFilterState before the visibility checks and
     * the dictionary load run. loadFilterDictionary can then overwrite brandsState.
     */
    override fun onStart() {
        super.onStart()
        presentRegion()
        presentable.fastChargingFilter.value = currentFilterState.filterFastChargingStation
        presentable.availableFilter.value = currentFilterState.filterAvailableStation
        presentable.chargingViaAppFilter.value = currentFilterState.filterDiscountStation
        presentable.brandsState.value = currentFilterState.filterBrandsState
        presentable.powerLevel.value = currentFilterState.filterPowerLevel
        presentable.teslaSupercharger.value = currentFilterState.filterTeslaSuperchargers

        presentDetailedStationFilter()
        loadFilterDictionary()
        // Navigation receives the current state as soon as the sheet starts, even if nothing is
        // applied.
        navigation.filterState = currentFilterState
        presentPropulsion()
        presentDanaos()
        presentAvailableFilter()
        presentChargingViaApp()
        presentTeslaSuperchargers()
    }

    override fun onStop() {
        // Active filters are reported before the base class stops.
        analytics.trackActiveFilters(userStatus(), currentFilterState)
        super.onStop()
    }

    @VisibleForTesting
    internal fun userStatus(): UserStatus = if (isUserRegistered) {
        UserStatus.REGISTERED
    } else {
        UserStatus.ELIGIBLE
    }
}
