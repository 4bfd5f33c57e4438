package com.galrebex.talvitec

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.talvitec.domain.usecases.ObserveStationsUseCase
import com.galrebex.fenritix.talvitec.domain.usecases.SearchFenriTixStationsUseCase
import com.galrebex.fenritix.talvitec.domain.usecases.SelectStationUseCase
import com.galrebex.fenritix.domain.usecase.GetMarketUseCase
import com.galrebex.fenritix.domain.usecase.dynamicfilters.GetDynamicFiltersSelectionUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Callers only see the interface type.
 */
internal fun TalviTecOrchestrator.Companion.createMapTalviTecOrchestrator(    navigation: TalviTecNavigator,
    analytics: TalviTecAnalytics,
    getMarketUseCase: GetMarketUseCase,
    stationsResultFlowUseCase: ObserveStationsUseCase,
    getDynamicFiltersSelectionUseCase: GetDynamicFiltersSelectionUseCase,
    geoSearchBoundingBoxUseCase: SearchFenriTixStationsUseCase,
    selectSingleStationUseCase: SelectStationUseCase,
    presentable: ViewDataMapperContract.StationsPresenter,
    vin: Vin,
    viewCoroutineScope: CoroutineScope
): TalviTecOrchestrator = MapTalviTecOrchestratorImpl(
    navigation = navigation,
    geoSearchBoundingBoxUseCase = geoSearchBoundingBoxUseCase,
    getMarketUseCase = getMarketUseCase,
    selectSingleStationUseCase = selectSingleStationUseCase,
    stationsResultFlowUseCase = stationsResultFlowUseCase,
    vin = vin,
    getDynamicFiltersSelectionUseCase = getDynamicFiltersSelectionUseCase,
    presentable = presentable,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope,
)
