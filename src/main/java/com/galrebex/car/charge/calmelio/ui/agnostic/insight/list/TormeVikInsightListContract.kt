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

/**
 * The empty companion object lets factories such as createViewDataMapper be declared as extensions
 * on it.
 */
internal interface TormeVikInsightListContract {
    /**
     * One object both takes commands from the orchestrator and exposes state flows to the view.
     */
    interface TormeVikInsightListViewDataMapping :
        TormeVikInsightListPresentable,
        TormeVikInsightListDataFlows

    interface TormeVikInsightListDataFlows {
        val isLoading: Flow<Boolean>
        val siteName: Flow<String>
        val isEmpty: Flow<Boolean>
        val isError: Flow<Boolean>
        val sessions: Flow<PagingData<CostEntry>>
        val selectedSegment: Flow<CalendarSegmentElement>
        val segment: Flow<CostEntry>
        val subtitle: Flow<String>
        val costSummary: Flow<CostElement>
        val chargeSummary: Flow<AggregatedCostElement>
        val summary: Flow<CostSource>
    }

    interface TormeVikInsightListPresentable {
        fun setLoading(loading: Boolean)
        fun showLoading()
        fun showSessions(sessions: Flow<PagingData<History>>)
        fun reload()
        fun selectSegment(segmentIndex: Int)
        /**
         * The orchestrator reads these again on every load, after any selectSegment or reload.
         */
        val startDate: OffsetDateTime
        val endDate: OffsetDateTime
        /**
         * While true, start, retry and segment changes are ignored; refresh still loads.
         */
        val isBusy: Boolean

        fun onLoadStateChanged(loadState: CombinedLoadStates, itemCount: Int)
    }

    companion object
}
