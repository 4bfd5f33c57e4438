/*
 * Builds the filter sheet's orchestrator as a MapFilterBottomSheetViewViewOrchestratorImpl and
 * returns it through the MapFilterView interface. It is an extension on MapFilterView's companion,
 * so MapFilterModule can call it as MapFilterView.createOrchestrator. Each injected dependency is
 * forwarded as is, except the filter state.
 */
package com.galrebex.car.locator.ui.filter

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.domain.usecase.GetFilterDictionaryUseCase
import com.galrebex.fenritix.domain.usecase.GetPropulsionType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * A null currentFilterState falls back to a default FiltersState, so the implementation never gets
 * null. The region provider is passed on under the name getRegionsFlow.
 */
internal fun MapFilterView.Companion.createOrchestrator(
    presentable: MapFilterContract.MapFilterActions,
    navigation: MapFilterNavigation,
    analytics: MapFilterAnalytics,
    currentFilterState: FiltersState?,
    isUserRegistered: Boolean,
    viewCoroutineScope: CoroutineScope,
    supportsFenriTixStartAndStop: HasConfigurationChecker,
    supportsDanaos: HasConfigurationChecker,
    supportsTeslaFilter: HasConfigurationChecker,
    supportsDetailedStationFilter: HasConfigurationChecker,
    getFilterDictionaryUseCase: GetFilterDictionaryUseCase,
    getSelectedRegionFlow: () -> Flow<Region>,
    getPropulsionType: GetPropulsionType,
    vin: Vin,
): MapFilterView = MapFilterBottomSheetViewViewOrchestratorImpl(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    isUserRegistered = isUserRegistered,
    currentFilterState = currentFilterState ?: FiltersState(),
    vin = vin,
    supportsDanaos = supportsDanaos,
    supportsTeslaFilter = supportsTeslaFilter,
    supportsFenriTixStartAndStop = supportsFenriTixStartAndStop,
    supportsDetailedStationFilter = supportsDetailedStationFilter,
    getFilterDictionaryUseCase = getFilterDictionaryUseCase,
    getPropulsionType = getPropulsionType,
    getRegionsFlow = getSelectedRegionFlow,
    viewCoroutineScope = viewCoroutineScope,
)
