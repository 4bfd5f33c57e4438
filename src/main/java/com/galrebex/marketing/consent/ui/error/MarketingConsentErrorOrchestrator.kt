package com.galrebex.marketing.consent.ui.error

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

/**
 * What the error screen calls on its orchestrator; the close icon is its only action.
 */
interface MarketingConsentErrorOrchestrator : LifecycleScreen {
    fun onCloseClicked()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * Empty, so the create() extension can be called as MarketingConsentErrorOrchestrator.create.
     */
    companion object
}
