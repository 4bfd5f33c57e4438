package com.galrebex.car.charge.calmelio.ui.agnostic.insight.list

import androidx.paging.PagingData
import androidx.paging.CombinedLoadStates
import app.insights.History
import com.galrebex.car.charge.calmelio.ui.agnostic.insight.list.model.CalendarSegmentElement
import cost.AggregatedCostElement
import cost.CostElement
import cost.CostEntry
import cost.CostSource
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The empty companion object lets factories such as createViewDataMapper be declared as extensions
 * on it.
 */
interface TormeVikInsightListContract {
    /**
     * One object both takes commands from the orchestrator and exposes state flows to the view.
     */
    interface TormeVikInsightListViewDataMapping :
        TormeVikInsightListPresentable,
        TormeVikInsightListDataFlows

    interface TormeVikInsightListDataFlows {
        val isLoading: StateFlow<Boolean>
        val selectedSegment: StateFlow<CalendarSegmentElement>
        val calendarTitle: StateFlow<String>
        val isPreviousEnabled: StateFlow<Boolean>
        val isNextEnabled: StateFlow<Boolean>
        val sessions: Flow<PagingData<CostEntry>>
        /** The state row below the paged sessions (append spinner, inline retry, loaded). */
        val sessionHistoryStateItem: StateFlow<CostEntry>
        /** The state of the whole list: loading, empty, failed or loaded. */
        val sessionRootItem: StateFlow<CostSource>
        val amountCharged: StateFlow<String?>
        val aggregatedCost: StateFlow<AggregatedCostElement?>
        val savings: StateFlow<CostElement?>
    }

    interface TormeVikInsightListPresentable {
        fun setLoading(loading: Boolean)
        fun showPreviousPeriod()
        fun showNextPeriod()
        fun presentSessionsHistory(sessions: Flow<PagingData<History>>)
        fun selectSegment(value: Int)

        /**
         * The orchestrator reads these again on every load, after any period or segment change.
         */
        fun getStartDate(): OffsetDateTime
        fun getEndDate(): OffsetDateTime

        /**
         * While true, period and segment changes are ignored; refresh still loads.
         */
        fun isBusy(): Boolean

        fun onLoadStateChanged(loadStates: CombinedLoadStates, itemCount: Int)
    }

    companion object
}
