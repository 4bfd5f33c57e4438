/*
 * Defines the offer screen orchestrator's contract: view actions for opening URLs and refreshing,
 * plus lifecycle callbacks annotated so lifecycle events dispatch to them.
 */
package com.galrebex.subscriptions.ui.caltaren.offer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface CaltaRenOfferView2 : LifecycleScreen {
    fun openUrl(url: String)

    fun refresh()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * Empty companion that serves as the receiver for the createOrchestrator extension.
     */
    companion object
}
