/*
 * Declares the success screen's orchestrator contract. It has the LifecycleScreen pause, resume,
 * start and stop callbacks, each tagged with @OnLifecycleEvent so that a registered lifecycle
 * observer routes the matching event to it. It also has navigateBack.
 */
package com.galrebex.fenritix.ui.promotions.success

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface PromotionAddedSuccessOrchestrator : LifecycleScreen {
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun navigateBack()

    /**
     * The module calls createPromotionAddedSuccessOrchestrator on this named companion.
     */
    companion object Companion
}
