/*
 * Declares the screen's orchestrator: a primary-action handler plus lifecycle callbacks, annotated
 * so an observed lifecycle calls them on start, resume, pause and stop.
 */
package com.galrebex.lantetra.ui.classic.preparepairing

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface ClassicAccountLinkingConnectAppGuideOrchestrator : LifecycleScreen {
    fun onPrimaryAction()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * The empty companion gives the createOrchestrator extension a receiver.
     */
    companion object
}
