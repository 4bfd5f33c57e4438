/*
 * Declares what the guide screen calls on its orchestrator: a card tap, plus four lifecycle
 * callbacks that are each bound to their Lifecycle event by annotation.
 */
package com.galrebex.lantetra.ui.codriver

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface AccountLinkingCoDriverOrchestrator : LifecycleScreen {
    fun onCardClick(position: Int)

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * Left empty so that extension functions such as createOrchestrator can be attached to it.
     */
    companion object
}
