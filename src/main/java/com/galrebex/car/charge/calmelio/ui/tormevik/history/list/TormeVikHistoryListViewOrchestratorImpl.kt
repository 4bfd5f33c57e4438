/*
 * Drives a charge-session history list screen by turning view callbacks into analytics events,
 * navigation calls and paged session queries, and handing the results back to the presentable
 * view. Each query uses one of two use-case sets, picked by the ukEligibility flag fixed at
 * construction. A back click first fetches the earliest session time, stores it on the
 * presentable, and then loads history for the presentable's current start and end times. Calendar
 * and segment clicks reload that window directly. The presentable holds the shared state, so its
 * setters must run before startTime and endTime are read.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.history.list

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import app.insights.SessionWithHistorySummary
import java.time.OffsetDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class TormeVikHistoryListViewOrchestratorImpl(
    private val presentable: TormeVikHistoryListContract.ViewActions,
    private val navigation: TormeVikHistoryNavigation,
    private val analytics: TormeVikHistoryAnalytics,
    private val vin: String,
    private val ukEligibility: Boolean,
    private val legacyGetSessionsHistoryExtentUseCase: suspend (String) -> Result<String>,
    private val getChargeSessionsFirstAvailableDateUkUseCase: suspend (String) -> Result<String>,
    private val getSessionsHistoryUseCase: suspend (String, String, String) -> Flow<PagingData<SessionWithHistorySummary>>,
    private val getSessionsWithHistorySummaryUkUseCase: suspend (String, String, String) -> Flow<PagingData<SessionWithHistorySummary>>,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation = navigation,
    viewCoroutineScope = viewCoroutineScope
),
    TormeVikHistoryListView {

    override fun onStart() {
        super.onStart()
        analytics.trackScreenView(ukEligibility)
    }

    override fun onViewLoaded() {
        navigation.close()
    }

    override fun onRetry() {
        analytics.trackReloadTap(ukEligibility)
    }

    override fun onBackClicked() {
        fetchSessionsExtent()
    }

    override fun onCalendarLeftArrowClicked() {
        // Returns without querying whenever canLoadMore() is true; otherwise the view is changed
        // first, so the startTime and endTime read afterwards reflect that change.
        if (presentable.canLoadMore()) return
        presentable.reload()
        presentSessionsHistory(presentable.startTime, presentable.endTime)
    }

    override fun onCalendarRightArrowClicked() {
        if (presentable.canLoadMore()) return
        presentable.openInfo()
        presentSessionsHistory(presentable.startTime, presentable.endTime)
    }

    override fun onDateSegmentClicked(segmentIndex: Int) {
        if (presentable.canLoadMore()) return
        // Only indices 0 to 2 are tracked; index 3 maps to "" and sends no analytics event, but it
        // is still passed to setSelectedIndex and still triggers a query.
        val weekIntervalTrackField = when (segmentIndex) {
            0 -> "week"
            1 -> "month"
            2 -> "year"
            else -> ""
        }
        if (weekIntervalTrackField.isNotBlank()) {
            analytics.trackCalendarElementTap(ukEligibility, weekIntervalTrackField)
        }
        presentable.setSelectedIndex(segmentIndex)
        presentSessionsHistory(
            startDate = presentable.startTime,
            endDate = presentable.endTime
        )
    }

    override fun onRefresh() {
        analytics.trackInfoIconTap(ukEligibility)

        if (ukEligibility) {
            navigation.navigateToHistoryOvoUk()
        } else {
            navigation.navigateToHistory()
        }
    }

    override fun onLoadStateChanged(loadState: CombinedLoadStates, itemCount: Int) {
        // A refresh error takes precedence, so when refresh and append both fail, only the refresh
        // error is tracked.
        when {
            loadState.refresh is LoadState.Error -> (loadState.refresh as LoadState.Error).error.let { throwable ->
                analytics.trackLoadError(ukEligibility, throwable)
            }
            loadState.append is LoadState.Error -> (loadState.append as LoadState.Error).error.let { throwable ->
                analytics.trackLoadError(ukEligibility, throwable)
            }
            else -> Unit
        }

        // Forwarded for every load state, whether or not an error was tracked.
        presentable.onLoadStateChanged(loadState, itemCount)
    }

    private fun presentSessionsHistory(
        startDate: OffsetDateTime,
        endDate: OffsetDateTime
    ) {
        // This flag is the only thing that selects between the UK and non-UK use cases; both paths
        // build the request the same way.
        if (ukEligibility) {
            presentSessionsHistoryUk(startDate, endDate)
        } else {
            presentSessionsHistoryNonUk(startDate, endDate)
        }
    }

    private fun presentSessionsHistoryNonUk(
        startDate: OffsetDateTime,
        endDate: OffsetDateTime
    ) {
        // The block runs through the base class's whileLoading helper, with setRefreshing passed
        // as its loading callback.
        whileLoading(presentable::setRefreshing) {
            // Example: an endDate of 23:59:59+01:00 is sent as T00:00+01:00 of the next day,
            // because OffsetDateTime.toString drops zero seconds; startDate is sent unchanged.
            presentable.setSessions(
                getSessionsHistoryUseCase(
                    vin,
                    startDate.toString(),
                    // end bound is moved one second past endDate
                    endDate.plusSeconds(1).toString()
                )
            )
        }
    }

    private fun presentSessionsHistoryUk(
        startDate: OffsetDateTime,
        endDate: OffsetDateTime
    ) {
        whileLoading(presentable::setRefreshing) {
            presentable.setSessions(
                getSessionsWithHistorySummaryUkUseCase(
                    vin,
                    startDate.toString(),
                    // end bound is moved one second past endDate
                    endDate.plusSeconds(1).toString()
                )
            )
        }
    }

    private fun fetchSessionsExtent() {
        if (ukEligibility) {
            fetchSessionsExtentUk()
        } else {
            fetchSessionsExtentNonUk()
        }
    }

    private fun fetchSessionsExtentNonUk() {
        // Success and failure both go on to load history, so the list is still queried when the
        // extent call fails.
        whileLoading(presentable::setRefreshing) {
            legacyGetSessionsHistoryExtentUseCase(vin)
                .onSuccess {
                    val sessionStart = it
                    presentable.setFirstSessionStartTime(sessionStart)
                    // This call starts its own whileLoading from inside the outer block.
                    presentSessionsHistory(
                        startDate = presentable.startTime,
                        endDate = presentable.endTime
                    )
                }
                .onFailure {
                    // A null start time is stored on failure, so a value from an earlier
                    // successful fetch does not remain.
                    presentable.setFirstSessionStartTime(null)
                    presentSessionsHistory(
                        startDate = presentable.startTime,
                        endDate = presentable.endTime
                    )
                }
        }
    }

    private fun fetchSessionsExtentUk() {
        // Same flow as the non-UK extent fetch; only the use case that supplies the first
        // available date differs.
        whileLoading(presentable::setRefreshing) {
            getChargeSessionsFirstAvailableDateUkUseCase(vin)
                .onSuccess {
                    val sessionStart = it
                    presentable.setFirstSessionStartTime(sessionStart)
                    presentSessionsHistory(
                        startDate = presentable.startTime,
                        endDate = presentable.endTime
                    )
                }
                .onFailure {
                    presentable.setFirstSessionStartTime(null)
                    presentSessionsHistory(
                        startDate = presentable.startTime,
                        endDate = presentable.endTime
                    )
                }
        }
    }
}
