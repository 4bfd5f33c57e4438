package com.galrebex.car.home.ui.sydevex

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.car.home.ui.sydevex.layout.CarPosition
import com.galrebex.presentation.volvo.LifecycleScreen

interface SydeVexView : LifecycleScreen {
    fun showCarPosition(carPosition: CarPosition)
    fun showContent()
    fun showEmptyState()

    /**
     * These annotations let a lifecycle observer call the methods on the matching events.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * The empty companion lets factories such as createViewOrchestrator be declared as extensions
     * on it.
     */
    companion object
}
