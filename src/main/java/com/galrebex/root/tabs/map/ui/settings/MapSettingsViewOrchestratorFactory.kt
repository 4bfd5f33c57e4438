/*
 * Builds the map settings orchestrator by passing every dependency to
 * MapSettingsViewOrchestratorImpl and returning it as the interface, so the Koin modules depend
 * only on MapSettingsViewOrchestrator.
 */
package com.galrebex.root.tabs.map.ui.settings

import com.galrebex.root.tabs.map.domain.usecase.GetMapSettingsUseCase
import com.galrebex.root.tabs.map.domain.usecase.SaveMapAttributeMapTypeUseCase
import com.galrebex.root.tabs.map.domain.usecase.SaveMapAttributeTrafficToggleUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * The two save use cases are passed positionally between named arguments, which Kotlin accepts
 * only while they sit at their own positions in the Impl constructor, so reordering those
 * parameters means naming them here.
 */
fun MapSettingsViewOrchestrator.Companion.createOrchestrator(
    presentable: MapSettingsContract.MapSettingsEvents,
    navigation: MapSettingsNavigation,
    analytics: MapSettingsAnalytics,
    getMapAttributesUseCase: GetMapSettingsUseCase,
    saveMapAttributeTrafficToggleUseCase: SaveMapAttributeTrafficToggleUseCase,
    saveMapAttributeMapTypeUseCase: SaveMapAttributeMapTypeUseCase,
    viewCoroutineScope: CoroutineScope,
): MapSettingsViewOrchestrator =
    MapSettingsViewOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        getMapAttributesUseCase = getMapAttributesUseCase,
        saveMapAttributeTrafficToggleUseCase,
        saveMapAttributeMapTypeUseCase,
        viewCoroutineScope = viewCoroutineScope,
    )
