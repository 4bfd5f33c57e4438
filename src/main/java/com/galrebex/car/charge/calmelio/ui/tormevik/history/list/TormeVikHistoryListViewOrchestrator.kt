/*
 * Supplies the factory for the history list view, returning the orchestrator implementation built
 * from the given view actions, navigation, analytics, vehicle identifier, eligibility flag, use
 * cases and coroutine scope. Arguments are passed on positionally in declaration order. The two
 * string-to-result use cases have identical types, and so do the two paged history use cases.
 * Reordering either pair would therefore still compile but would wire the wrong use case.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.history.list

import androidx.paging.PagingData
import app.insights.SessionWithHistorySummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

fun TormeVikHistoryListView.Companion.create(
    presentable: TormeVikHistoryListContract.ViewActions,
    navigation: TormeVikHistoryNavigation,
    analytics: TormeVikHistoryAnalytics,
    vin: String,
    ukEligibility: Boolean,
    legacyGetSessionsHistoryExtentUseCase: suspend (String) -> Result<String>,
    getChargeSessionsFirstAvailableDateUkUseCase: suspend (String) -> Result<String>,
    getSessionsHistoryUseCase: suspend (String, String, String) -> Flow<PagingData<SessionWithHistorySummary>>,
    getSessionsWithHistorySummaryUkUseCase: suspend (String, String, String) -> Flow<PagingData<SessionWithHistorySummary>>,
    viewCoroutineScope: CoroutineScope
): TormeVikHistoryListView =
    TormeVikHistoryListViewOrchestratorImpl(
        presentable,
        navigation,
        analytics,
        vin,
        ukEligibility,
        legacyGetSessionsHistoryExtentUseCase,
        getChargeSessionsFirstAvailableDateUkUseCase,
        getSessionsHistoryUseCase,
        getSessionsWithHistorySummaryUkUseCase,
        viewCoroutineScope
    )
