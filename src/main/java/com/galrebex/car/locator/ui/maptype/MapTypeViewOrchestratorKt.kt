/*
 * Companion factory used by the Koin orchestrator declaration to build
 * MapTypeBottomSheetViewViewOrchestratorImpl. It passes through, unchanged, the presentable sink,
 * navigation, analytics, the three map-settings use cases and the view coroutine scope. The return
 * type is the MapTypeView interface, so callers depend only on the screen contract and not on the
 * implementation class.
 */
package com.galrebex.car.locator.ui.maptype

import com.galrebex.root.tabs.map.domain.usecase.GetMapSettingsUseCase
import com.galrebex.root.tabs.map.domain.usecase.SaveMapAttributeMapTypeUseCase
import com.galrebex.root.tabs.map.domain.usecase.SaveMapAttributeTrafficToggleUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * All arguments are named, so the order differs from the module's call without changing anything.
 */
internal fun MapTypeView.Companion.createMapTypeView(
    presentable: MapTypeViewState.MapAttributesSink,
    navigation: MapTypeNavigation,
    analytics: MapTypeAnalytics,
    getMapAttributesUseCase: GetMapSettingsUseCase,
    saveMapAttributeTrafficToggleUseCase: SaveMapAttributeTrafficToggleUseCase,
    saveMapAttributeMapTypeUseCase: SaveMapAttributeMapTypeUseCase,
    viewCoroutineScope: CoroutineScope
): MapTypeView = MapTypeBottomSheetViewViewOrchestratorImpl(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    getMapAttributesUseCase = getMapAttributesUseCase,
    saveMapAttributeTrafficToggleUseCase = saveMapAttributeTrafficToggleUseCase,
    saveMapAttributeMapTypeUseCase = saveMapAttributeMapTypeUseCase,
    viewCoroutineScope = viewCoroutineScope
)
