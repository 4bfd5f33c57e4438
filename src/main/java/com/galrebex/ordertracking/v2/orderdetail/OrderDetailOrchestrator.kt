/*
 * Declares the orchestrator that the order detail view drives. Its lifecycle callbacks are
 * annotated so a lifecycle observer calls them on start, stop, resume and pause, and it adds a
 * handler for image swipes.
 */
package com.galrebex.ordertracking.v2.orderdetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface OrderDetailOrchestrator : LifecycleScreen {
    companion object;

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    fun onImageSwipe()
}
