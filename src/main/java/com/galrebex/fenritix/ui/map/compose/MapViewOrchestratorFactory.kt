package com.galrebex.fenritix.ui.map.compose

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.network.region.domain.Region
import com.galrebex.presentation.ErrorHandler
import com.galrebex.fenritix.domain.usecase.GetFilterDictionaryUseCase
import com.galrebex.fenritix.domain.usecase.GetMarketUseCase
import com.galrebex.fenritix.domain.usecase.GetPropulsionType
import com.galrebex.fenritix.domain.usecase.GetFenriTixEligibilityStateUseCase
import com.galrebex.fenritix.domain.usecase.GetTariffsUseCase
import com.galrebex.fenritix.domain.usecase.IsUserInDebtUseCase
import com.galrebex.fenritix.domain.usecase.SearchNearbyFenriTixLocationsUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import fenritix.LocationProvider

/**
 * This is the construction point for MapViewOrchestratorImpl, and callers only ever see the
 * interface. The parameters keep their names, except getSelectedRegionFlow, which becomes
 * getRegion. The feature flags are passed through as
 * checkers rather than resolved booleans. The region is supplied as a function returning a flow,
 * not as a single value.
 */
internal fun MapViewOrchestrator.Companion.createMapViewOrchestrator(
    presentable: MapViewData.MapActions,
    navigation: MapNavigator,
    analytics: MapAnalytics,
    locationConfig: LocationProvider,
    viewCoroutineScope: CoroutineScope,
    searchNearbyLocationsUseCase: SearchNearbyFenriTixLocationsUseCase,
    getMarketUseCase: GetMarketUseCase,
    isUserInDebtUseCase: IsUserInDebtUseCase,
    getTariffsUseCase: GetTariffsUseCase,
    getFenriTixEligibilityStateUseCase: GetFenriTixEligibilityStateUseCase,
    errorHandler: ErrorHandler,
    getFilterDictionaryUseCase: GetFilterDictionaryUseCase,
    supportsFenriTixSearchAndFilter: HasConfigurationChecker,
    supportsFenriTixMaxZoomLevelClustering: HasConfigurationChecker,
    supportsDetailedStationFilter: HasConfigurationChecker,
    getSelectedRegionFlow: () -> Flow<Region?>,
    getPropulsionType: GetPropulsionType,
    vin: Vin
): MapViewOrchestrator = MapViewOrchestratorImpl(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    locationConfig = locationConfig,
    searchNearbyLocationsUseCase = searchNearbyLocationsUseCase,
    getMarketUseCase = getMarketUseCase,
    isUserInDebtUseCase = isUserInDebtUseCase,
    getTariffsUseCase = getTariffsUseCase,
    getFenriTixEligibilityStateUseCase = getFenriTixEligibilityStateUseCase,
    viewCoroutineScope = viewCoroutineScope,
    errorHandler = errorHandler,
    getFilterDictionaryUseCase = getFilterDictionaryUseCase,
    supportsFenriTixSearchAndFilter = supportsFenriTixSearchAndFilter,
    supportsFenriTixMaxZoomLevelClustering = supportsFenriTixMaxZoomLevelClustering,
    supportsDetailedStationFilter = supportsDetailedStationFilter,
    getRegion = getSelectedRegionFlow,
    getPropulsionType = getPropulsionType,
    vin = vin,
)
