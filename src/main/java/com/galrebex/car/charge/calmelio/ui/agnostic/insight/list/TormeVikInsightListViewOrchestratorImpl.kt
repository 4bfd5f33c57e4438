/*
 * Turns screen actions into period changes and session-history loads. Previous, next and segment
 * actions are dropped while presentable reports busy. Otherwise they first change presentable's
 * period or segment, then read its start and end dates back and load sessions for that range. A
 * load calls the injected use case with the vin value, site id and ISO strings for the range, then
 * hands the resulting paging flow to presentable.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.insight.list

import app.insights.History
import androidx.paging.PagingData
import androidx.paging.CombinedLoadStates
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.Optimizer
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import tormevik.TormeVikGuidanceNavigator
import java.time.OffsetDateTime

internal class TormeVikInsightListViewOrchestratorImpl(
    private val presentable: TormeVikInsightListContract.TormeVikInsightListPresentable,
    private val navigation: TormeVikGuidanceNavigator,
    private val analytics: TormeVikInsightListAnalytics,
    private val vin: Vin,
    private val siteId: String,
    private val optimizer: Optimizer,
    private val getSiteFilteredByVinSessionHistoryUseCase: suspend (String, String, String, String) -> Flow<PagingData<History>>,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation = navigation,
    viewCoroutineScope = viewCoroutineScope,
),
    TormeVikInsightListViewOrchestrator {

    override fun onNextClicked() {
        // Ignored while busy, so a second tap during a load does not start a second request.
        if (presentable.isBusy()) return

        // The period moves first, so the getStartDate and getEndDate reads below return the new
        // range.
        presentable.showNextPeriod()
        loadSessions(presentable.getStartDate(), presentable.getEndDate())
    }

    override fun onInfoClicked() {
        navigation.navigateToGuidance(optimizer)
    }

    /**
     * Reloads the current range without changing the period or segment.
     */
    override fun onRefresh() {
        loadSessions(presentable.getStartDate(), presentable.getEndDate())
    }

    override fun onPreviousClicked() {
        if (presentable.isBusy()) return

        presentable.showPreviousPeriod()
        loadSessions(presentable.getStartDate(), presentable.getEndDate())
    }

    override fun onSegmentSelected(segmentIndex: Int) {
        if (presentable.isBusy()) return

        // The same order as next and previous applies: the range is read only after the segment
        // changes.
        presentable.selectSegment(segmentIndex)
        loadSessions(presentable.getStartDate(), presentable.getEndDate())
    }

    override fun onBackClicked() {
        navigation.close()
    }

    private fun loadSessions(
        startDate: OffsetDateTime,
        endDate: OffsetDateTime,
    ) {
        // The use case is a suspend function, so it is awaited inside the block given to
        // whileLoading, which also receives presentable::setLoading.
        whileLoading(presentable::setLoading) {
            // The end is sent one second later than getEndDate, so an end of 23:59:59 goes out as
            // 00:00:00 of the next day.
            val sessions = getSiteFilteredByVinSessionHistoryUseCase(
                vin.value,
                siteId,
                startDate.toString(),
                endDate.plusSeconds(1L).toString(),
            )
            // Only the Flow is handed over, and this class never collects it. Load results come
            // back through onLoadStateChanged.
            presentable.presentSessionsHistory(sessions)
        }
    }

    override fun onLoadStateChanged(
        loadState: CombinedLoadStates,
        itemCount: Int,
    ) {
        presentable.onLoadStateChanged(loadState, itemCount)
    }
}
