package com.galrebex.privorio.ui.insight.list

import androidx.paging.PagingData
import app.valneto.DelegatingBackNavigation
import app.privorio.ChargingSessionWithInsights
import com.galrebex.privorio.ui.insight.list.PrivorioInsightListContract.PrivorioInsightListPresenter
import app.locale.time.DateTimeHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Factory for creating an orchestrator instance for the Privorio Insight List screen.
 *
 * Implemented as an extension function on the [PrivorioInsightListOrchestrator.Companion].
 * Ensures a single place for creating the orchestrator according to the architecture contract.
 *
 * @param presentable The Presenter for this screen ([PrivorioInsightListPresenter]).
 * @param navigation Back navigation handler ([DelegatingBackNavigation]).
 * @param analytics Analytics tracker for this screen ([PrivorioInsightListAnalytics]).
 * @param privorioId Identifier of the privorio station for which session history is fetched.
 * @param getSessionsHistoryUseCase Use case function to fetch a paginated stream of
 * [ChargingSessionWithInsights] for the given privorio and time range.
 * @param timeFormatter Utility for formatting dates/times into strings.
 * @param viewCoroutineScope Coroutine scope tied to the view lifecycle, used to launch operations.
 * @return A [PrivorioInsightListOrchestrator] bound to the view lifecycle.
 */

internal fun PrivorioInsightListOrchestrator.Companion.createOrchestrator(
    presentable: PrivorioInsightListPresenter,
    navigation: DelegatingBackNavigation,
    analytics: PrivorioInsightListAnalytics,
    privorioId: String,
    getSessionsHistoryUseCase: suspend (String, String, String) -> Flow<PagingData<ChargingSessionWithInsights>>,
    timeFormatter: DateTimeHelper,
    viewCoroutineScope: CoroutineScope,
): PrivorioInsightListOrchestrator =
    PrivorioInsightListViewOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        privorioId = privorioId,
        getSessionsHistoryUseCase = getSessionsHistoryUseCase,
        timeFormatter = timeFormatter,
        viewCoroutineScope = viewCoroutineScope,
    )
