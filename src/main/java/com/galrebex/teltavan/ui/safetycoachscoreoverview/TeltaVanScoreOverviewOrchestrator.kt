package com.galrebex.teltavan.ui.safetycoachscoreoverview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import com.galrebex.teltavan.ui.safetycoachscoreoverview.model.ButtonAction

/**
 * The OnLifecycleEvent annotations tie each override to its lifecycle event, so keep them when
 * changing these overrides.
 */
interface TeltaVanScoreOverviewOrchestrator : LifecycleScreen {
    companion object
    fun showLoading()
    fun showError()
    fun showContent()
    fun showEmptyState()
    fun showRetry()
    fun hideContent()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun onButtonClicked(buttonAction: ButtonAction)
    fun onTripClicked(tripId: String, index: Int)
}
