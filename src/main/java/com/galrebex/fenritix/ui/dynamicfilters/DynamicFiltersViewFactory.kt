/*
 * Builds the dynamic-filters screen by handing every dependency, including the vehicle's Vin and
 * the coroutine scope for its view, to DynamicFiltersViewOrchestratorImpl, and returns it typed
 * only as DynamicFiltersView.
 */
package com.galrebex.fenritix.ui.dynamicfilters

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.domain.usecase.GetMarketUseCase
import com.galrebex.fenritix.domain.usecase.dynamicfilters.GetDynamicFiltersSelectionUseCase
import com.galrebex.fenritix.domain.usecase.dynamicfilters.GetSupportedDynamicFiltersUseCase
import com.galrebex.fenritix.domain.usecase.dynamicfilters.SaveDynamicFiltersSelectionUseCase
import com.galrebex.fenritix.domain.usecase.v2.GetFenriTixUserStateUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Internal, so only this module can create the screen; every argument is passed by name, which
 * keeps the mapping right even though the orchestrator lists the user-state use case before the
 * supported-filters one.
 */
internal fun DynamicFiltersView.Companion.create(
    presentable: DynamicFiltersContract.DynamicFiltersActions,
    navigation: FilterBackNavigation,
    analytics: DynamicFiltersAnalytics,
    viewCoroutineScope: CoroutineScope,
    getMarketUseCase: GetMarketUseCase,
    getSupportedDynamicFiltersUseCase: GetSupportedDynamicFiltersUseCase,
    getDynamicFiltersSelectionUseCase: GetDynamicFiltersSelectionUseCase,
    getFenriTixUserStateUseCase: GetFenriTixUserStateUseCase,
    saveDynamicFiltersSelectionUseCase: SaveDynamicFiltersSelectionUseCase,
    vin: Vin,
): DynamicFiltersView = DynamicFiltersViewOrchestratorImpl(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope,
    getMarketUseCase = getMarketUseCase,
    getFenriTixUserStateUseCase = getFenriTixUserStateUseCase,
    getSupportedDynamicFiltersUseCase = getSupportedDynamicFiltersUseCase,
    getDynamicFiltersSelectionUseCase = getDynamicFiltersSelectionUseCase,
    saveDynamicFiltersSelectionUseCase = saveDynamicFiltersSelectionUseCase,
    vin = vin,
)
