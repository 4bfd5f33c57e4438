/*
 * Builds a MultiStationListView by passing each dependency straight into
 * MultiStationsListViewOrchestratorImpl, so callers only need the view's companion and never name
 * the implementation class.
 */
package com.galrebex.multistations

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.talvitec.domain.usecases.ClearMultiStationsUseCase
import com.galrebex.fenritix.talvitec.domain.usecases.ObserveSelectedMultiStationUseCase
import com.galrebex.fenritix.talvitec.domain.usecases.SearchFenriTixStationsUseCase
import com.galrebex.fenritix.talvitec.domain.usecases.SelectStationUseCase
import com.galrebex.fenritix.domain.usecase.GetMarketUseCase
import com.galrebex.fenritix.domain.usecase.dynamicfilters.GetDynamicFiltersSelectionUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Declared as an extension on the companion so callers write MultiStationListView.create(...), and
 * internal keeps it inside the module. One argument changes name on the way through:
 * getSelectedMultiStationsUseCase is passed as selectedMultiStationListFlowUseCase. The other ten
 * keep their names. The returned object keeps viewCoroutineScope, and its debounced searches are
 * launched in that scope.
 */
internal fun MultiStationListView.Companion.create(
    selectSingleStationUseCase: SelectStationUseCase,
    getSelectedMultiStationsUseCase: ObserveSelectedMultiStationUseCase,
    clearSelectedMultiStationsUseCase: ClearMultiStationsUseCase,
    geoSearchBoundingBoxUseCase: SearchFenriTixStationsUseCase,
    getMarketUseCase: GetMarketUseCase,
    getDynamicFiltersSelectionUseCase: GetDynamicFiltersSelectionUseCase,
    vin: Vin,
    presentable: StationsDataContract.LocationsSink,
    navigation: MultiStationNavigator,
    analytics: MapTabAnalytics,
    viewCoroutineScope: CoroutineScope,
): MultiStationListView = MultiStationsListViewOrchestratorImpl(
    selectSingleStationUseCase = selectSingleStationUseCase,
    clearSelectedMultiStationsUseCase = clearSelectedMultiStationsUseCase,
    selectedMultiStationListFlowUseCase = getSelectedMultiStationsUseCase,
    geoSearchBoundingBoxUseCase = geoSearchBoundingBoxUseCase,
    getMarketUseCase = getMarketUseCase,
    getDynamicFiltersSelectionUseCase = getDynamicFiltersSelectionUseCase,
    vin = vin,
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope,
)
