/*
 * Declares the schedule charge screen's three user actions and a companion factory. The factory
 * wires the feedback presentable, navigation, analytics and view coroutine scope into
 * ScheduleChargeViewOrchestratorImpl.
 */
package se.evtanor.vcc.ui.fragments.hometab.schedulecharge

import app.orchestration.ViewOrchestrator
import kotlinx.coroutines.CoroutineScope

/**
 * Actions of the schedule charge screen, as ScheduleChargeComposeView calls them.
 */
interface ScheduleChargeOrchestrator : ViewOrchestrator {

    fun onSaveClicked()

    fun onCancelClicked()

    fun onScheduleChargeSwitchChanged()

    companion object
}

/**
 * Internal extension on the companion, so code in this module calls
 * ScheduleChargeOrchestrator.create and sees only the interface.
 */
internal fun ScheduleChargeOrchestrator.Companion.create(
    presentable: ScheduleChargeContract.FeedbackPresentable,
    navigation: ScheduleChargeNavigation,
    analytics: ScheduleChargeAnalytics,
    viewCoroutineScope: CoroutineScope,
): ScheduleChargeOrchestrator = ScheduleChargeViewOrchestratorImpl(presentable, navigation, analytics, viewCoroutineScope)
