package com.galrebex.car.charge.calmelio.ui.agnostic.insight.list

import androidx.paging.PagingData
import androidx.paging.g_2
import app.insights.History
import com.galrebex.car.charge.calmelio.ui.agnostic.insight.list.model.CalendarSegmentElement
import cost.AggregatedCostElement
import cost.CostElement
import cost.CostEntry
import cost.CostSource
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.e0_2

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
        val isLoading: e0_2<Boolean>
        val siteName: e0_2<String>
        val isEmpty: e0_2<Boolean>
        val isError: e0_2<Boolean>
        val sessions: Flow<PagingData<CostEntry>>
        val selectedSegment: e0_2<CalendarSegmentElement>
        val segment: e0_2<CostEntry>
        val subtitle: e0_2<String>
        val costSummary: e0_2<CostElement>
        val chargeSummary: e0_2<AggregatedCostElement>
        val summary: e0_2<CostSource>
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

        fun onLoadStateChanged(loadState: g_2, itemCount: Int)
    }

    companion object
}
