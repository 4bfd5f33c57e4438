/*
 * Annotates the LifecycleScreen start, resume, pause and stop callbacks with OnLifecycleEvent, so
 * an implementation registered as a lifecycle observer gets each matching event. Only these four
 * events are mapped here.
 */
package com.galrebex.subscriptions.ui.shop

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface ShopLifecycleObserver : LifecycleScreen {
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * The companion is the receiver of the create factory.
     */
    companion object
}
