/*
 * Defines the actions the dashboard view can send and the lifecycle callbacks the orchestrator
 * receives, each override annotated so a lifecycle observer dispatches the matching Android event
 * to it.
 */
package com.galrebex.settings.legal.ui.privacy.dashboard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

internal interface PrivacyDashboardOrchestrator : LifecycleScreen {
    fun onAuthenticatedAppsClicked()
    fun onAppPrivacyClicked()
    fun onCarPrivacyClicked()
    fun onMarketingClicked()
    fun onFeedbackClicked()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    companion object
}
