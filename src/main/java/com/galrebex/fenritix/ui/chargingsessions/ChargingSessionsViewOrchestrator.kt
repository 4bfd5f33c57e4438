/*
 * Declares the events the sessions screen forwards to its orchestrator: user actions for tabs,
 * statistics periods, receipts and payment retries, plus lifecycle callbacks.
 */
package com.galrebex.fenritix.ui.chargingsessions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingStatisticsPeriod

interface ChargingSessionsViewOrchestrator : LifecycleScreen {
    fun onBackClicked()
    fun onInfoClick()
    fun onTabSelected(tab: ChargingSessionsTab)
    fun onStatisticsPeriodClicked(statisticsPeriod: ChargingStatisticsPeriod)
    fun onStatisticsRightOffsetClicked()
    fun onStatisticsLeftOffsetClicked()
    /**
     * Takes the ids of the sessions picked for download as one batch.
     */
    fun onBulkDownloadClicked(selectedSessionIds: List<String>)
    fun onReceiptButtonClick(sessionId: String)
    fun onRetryPaymentClick(sessionId: String)

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    /**
     * A named companion lets createOrchestrator be attached to it as an extension.
     */
    companion object ViewOrchestratorCompanion
}
