package com.galrebex.car.charge.calmelio.ui.tormevik.history.list

import androidx.paging.LoadState
import androidx.paging.PagingData
import com.galrebex.car.charge.calmelio.ui.tormevik.history.list.model.CalendarSegmentElement
import costs.AggregatedCostElement
import costs.CostElement
import costs.SessionItem
import costs.SummaryItem
import app.insights.SessionWithHistorySummary
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

@Suppress("TooManyFunctions")
interface TormeVikHistoryListContract {
    /**
     * sessions is a paged stream; every other member is a StateFlow holding a current value.
     */
    interface ViewData {
        val isLoading: StateFlow<Boolean>
        val screenTitle: StateFlow<String>
        val isUkEligible: StateFlow<Boolean>
        val summary: StateFlow<SummaryItem>
        val isEmpty: StateFlow<Boolean>
        val sessions: Flow<PagingData<SessionItem>>
        /**
         * Null when no segment is selected.
         */
        val selectedSegment: StateFlow<CalendarSegmentElement?>
        val selectedSession: StateFlow<SessionItem?>
        /**
         * Null when there is no error message.
         */
        val errorMessage: StateFlow<String?>
        val loadStateHolder: StateFlow<CostElement>
        val promptState: StateFlow<AggregatedCostElement?>
    }

    interface ViewActions {
        val startTime: OffsetDateTime
        val endTime: OffsetDateTime

        fun onLoadStateChanged(loadState: LoadState, itemCount: Int)
        /**
         * Takes raw SessionWithHistorySummary pages; ViewData.sessions exposes them as SessionItem
         * pages.
         */
        fun setSessions(sessions: Flow<PagingData<SessionWithHistorySummary>>)
        fun setRefreshing(refreshing: Boolean)
        fun canLoadMore(): Boolean
        fun reload()
        fun setSelectedIndex(index: Int)
        fun openInfo()
        fun setFirstSessionStartTime(firstSessionStartTime: String)
    }

    /**
     * One object implements both interfaces, so state and actions come from the same instance.
     */
    interface ViewDataMapper : ViewData, ViewActions
    companion object
}
