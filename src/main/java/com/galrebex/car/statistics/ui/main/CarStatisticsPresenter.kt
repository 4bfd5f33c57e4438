/*
 * Declares the statistics screen presenter as a LifecycleScreen whose start, stop, resume and
 * pause callbacks are annotated so that a lifecycle observer invokes each one on its matching
 * lifecycle event.
 */
package com.galrebex.car.statistics.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface CarStatisticsPresenter : LifecycleScreen {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    companion object

}
