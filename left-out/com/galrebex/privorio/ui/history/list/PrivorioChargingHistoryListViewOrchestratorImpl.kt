/*
 * Drives the charging history list screen. User events arrive through the overridden callbacks and
 * each one is recorded in analytics. History requests go to the injected use case, and the
 * resulting paged flow is handed to the presentable. Paging load-state changes come back here and
 * are forwarded for display.
 */
package com.galrebex.privorio.ui.history.list

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import java.time.OffsetDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import sessions.ChargingSession

class PrivorioChargingHistoryListViewOrchestratorImpl(
    private val presentable: PrivorioChargingHistoryListContract.Presentable,
    private val navigation: PrivorioChargingHistoryListNavigation,
    private val analytics: PrivorioChargingHistoryListAnalytics,
    private val privorioId: String,
    private val getSessionsHistoryUseCase: suspend (
        privorioId: String,
        from: String,
        to: String,
    ) -> Flow<PagingData<ChargingSession>>,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation,
    viewCoroutineScope,
),
    PrivorioChargingHistoryListViewOrchestrator {

    private fun showLoading(show: Boolean) {
        presentable.setLoading(show)
    }

    /**
     * Each refresh rebuilds the time range, so the upper bound moves to the current moment before
     * a new flow is requested.
     */
    override fun onRefresh() {
        presentSessionsHistory()
    }

    override fun onScreenShown() {
        analytics.trackScreenShown()
    }

    override fun onFilterClicked() {
        analytics.trackFilterClicked()
    }

    /**
     * At most one error is tracked per change: d() is checked first, and a() is considered only
     * when d() is not an error. The presentable receives the state and item count in every case.
     */
    override fun onLoadStateChanged(loadState: CombinedLoadStates, itemCount: Int) {
        if (loadState.d() is LoadState.Error) {
            val error = (loadState.d() as LoadState.Error).error
            analytics.trackLoadError(error)
        } else if (loadState.a() is LoadState.Error) {
            val error = (loadState.a() as LoadState.Error).error
            analytics.trackPageLoadError(error)
        }

        presentable.updateLoadState(loadState, itemCount)
    }

    override fun onStart() {
        analytics.trackScreenView()
        super.onStart()
    }

    fun presentSessionsHistory() {
        // The first lambda receives a Boolean from launchWithDataLoading and mirrors it into the
        // loading indicator.
        launchWithDataLoading({ showLoading(it) }) {
            // Sessions are requested from the start of 2023 up to now.
            val from = OffsetDateTime.of(2023, 1, 1, 0, 0, 0, 0, ZoneOffset.UTC).toString()
            val to = OffsetDateTime.now().toString()
            val sessionsHistory = getSessionsHistoryUseCase(
                privorioId,
                from,
                to,
            )
            presentable.showSessionsHistory(sessionsHistory)
        }
    }

    override fun onBackClicked() {
        navigation.navigateBack()
    }
}
