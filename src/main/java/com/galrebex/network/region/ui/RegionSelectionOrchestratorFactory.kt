/*
 * Builds the region orchestrator from plain functions rather than repositories, passing each
 * argument to the implementation under a new name.
 */
package com.galrebex.network.region.ui

import com.galrebex.network.region.domain.Region
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import tracing3.SpanRunner

/**
 * The two getters return a fresh flow on each call, so the selected-region getter runs on every
 * start and every Next click. The save action reports failure through its Result instead of
 * throwing.
 */
fun RegionSelectionOrchestrator.Companion.createRegionSelectionOrchestrator(
    presentable: RegionSelectionContract.RegionSelectionPresentable,
    navigation: RegionSelectionNavigation,
    getRegions: () -> Flow<List<Region>>,
    getSelectedRegionFlow: () -> Flow<Region?>,
    saveSelectedRegion: suspend (Region) -> Result<Unit>,
    coroutineScope: CoroutineScope,
    signInWithSpanUseCase: SpanRunner,
): RegionSelectionOrchestrator =
    RegionSelectionOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        regionsProvider = getRegions,
        selectedRegionProvider = getSelectedRegionFlow,
        saveRegionAction = saveSelectedRegion,
        coroutineScope = coroutineScope,
        signInWithSpanUseCase = signInWithSpanUseCase,
    )
