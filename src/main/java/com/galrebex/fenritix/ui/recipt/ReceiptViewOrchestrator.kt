/*
 * Defines the receipt screen's orchestrator as a LifecycleScreen. Each of its start, resume, pause
 * and stop callbacks is annotated so a lifecycle observer calls it on the matching Lifecycle
 * event.
 */
package com.galrebex.fenritix.ui.recipt

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

internal interface ReceiptViewOrchestrator :
    LifecycleScreen {
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * The companion object is empty so that the factory function can be attached to it as an
     * extension.
     */
    companion object
}
