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

    override fun onViewStarted() {
        // Ignored while busy, so coming back to the screen during a load does not start a second
        // request.
        if (presentable.isBusy) return

        presentable.showLoading()
        loadSessions(presentable.startDate, presentable.endDate)
    }

    override fun onOptimizerClicked() {
        navigation.navigateToGuidance(optimizer)
    }

    override fun onRefresh() {
        loadSessions(presentable.startDate, presentable.endDate)
    }

    override fun onRetry() {
        if (presentable.isBusy) return

        presentable.reload()
        loadSessions(presentable.startDate, presentable.endDate)
    }

    override fun onSegmentSelected(segmentIndex: Int) {
        if (presentable.isBusy) return

        // The dates are read after selectSegment, so the range loaded is the one for the newly
        // selected segment.
        presentable.selectSegment(segmentIndex)
        loadSessions(presentable.startDate, presentable.endDate)
    }

    override fun onBackClicked() {
        navigation.close()
    }

    private fun loadSessions(
        startDate: OffsetDateTime,
        endDate: OffsetDateTime,
    ) {
        // presentable.setLoading is the loading callback handed to whileLoading for this block.
        whileLoading(presentable::setLoading) {
            // Arguments go in the order vin, site id, start, end; the dates are passed as
            // OffsetDateTime.toString() text.
            val sessions = getSiteFilteredByVinSessionHistoryUseCase(
                vin.value,
                siteId,
                startDate.toString(),
                endDate.plusSeconds(1L).toString(),
            )
            presentable.showSessions(sessions)
        }
    }

    override fun onLoadStateChanged(
        loadState: CombinedLoadStates,
        itemCount: Int,
    ) {
        presentable.onLoadStateChanged(loadState, itemCount)
    }
}
