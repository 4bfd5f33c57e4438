package com.galrebex.car.charge.calmelio.ui.agnostic.insight.list

import app.insights.History
import androidx.paging.PagingData
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.Optimizer
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import tormevik.TormeVikGuidanceNavigator

/**
 * Returns the interface type, so callers never depend on
 * TormeVikInsightListViewOrchestratorImpl. The use case takes vin, site id, start and end
 * strings in that order. Every argument is passed on unchanged by name.
 */
@Suppress("LongParameterList")
internal fun TormeVikInsightListViewOrchestrator.Companion.createOrchestrator(
    presentable: TormeVikInsightListContract.TormeVikInsightListPresentable,
    navigation: TormeVikGuidanceNavigator,
    analytics: TormeVikInsightListAnalytics,
    vin: Vin,
    siteId: String,
    optimizer: Optimizer,
    getSiteFilteredByVinSessionHistoryUseCase: suspend (String, String, String, String) -> Flow<PagingData<History>>,
    viewCoroutineScope: CoroutineScope,
): TormeVikInsightListViewOrchestrator =
    TormeVikInsightListViewOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        vin = vin,
        siteId = siteId,
        optimizer = optimizer,
        getSiteFilteredByVinSessionHistoryUseCase = getSiteFilteredByVinSessionHistoryUseCase,
        viewCoroutineScope = viewCoroutineScope,
    )
