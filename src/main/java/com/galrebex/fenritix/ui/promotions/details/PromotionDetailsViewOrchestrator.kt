/*
 * Orchestrator interface for the details screen. It re-declares the LifecycleScreen callbacks with
 * OnLifecycleEvent annotations, so a lifecycle observer invokes each on its matching event.
 */
package com.galrebex.fenritix.ui.promotions.details

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface PromotionDetailsViewOrchestrator : LifecycleScreen {

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    companion object Default
}
