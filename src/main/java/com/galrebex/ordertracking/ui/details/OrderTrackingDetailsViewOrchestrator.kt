/*
 * Declares the details screen's orchestrator contract: error display, index selection and
 * screen-size updates. It also declares lifecycle callbacks tagged with OnLifecycleEvent, so
 * registering it as a lifecycle observer routes pause, resume, start and stop to them. The empty
 * companion is what the createOrchestrator extension attaches to.
 */
package com.galrebex.ordertracking.ui.details

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface OrderTrackingDetailsViewOrchestrator : LifecycleScreen {
    fun showError(error: Exception)
    fun selectIndex(index: Int)
    fun onScreenSizeChanged(screenWidthPixels: Int, screenHeightPixels: Int)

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
