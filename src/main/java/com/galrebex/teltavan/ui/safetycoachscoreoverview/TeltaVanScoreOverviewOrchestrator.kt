/*
 * Declares what the score overview screen can ask of its orchestrator: user taps, bottom sheet and
 * feedback dismissal, and trip selection. It also declares the lifecycle callbacks, which the
 * OnLifecycleEvent annotations tie to the matching lifecycle events.
 */
package com.galrebex.teltavan.ui.safetycoachscoreoverview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import com.galrebex.teltavan.ui.safetycoachscoreoverview.model.ButtonAction

interface TeltaVanScoreOverviewOrchestrator : LifecycleScreen {
    /**
     * This empty companion lets the factory function be declared as an extension on it.
     */
    companion object
    fun onFeedbackClick()
    fun onInfoClick()
    fun onDismissBottomSheet()
    fun onCalculationDisclaimerClick()
    fun onMissingScoreClick()
    fun onDismissFeedbackMessage()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun onBottomSheetAction(buttonAction: ButtonAction)
    fun onTripClick(tripId: String, index: Int)
}
