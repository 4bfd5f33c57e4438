/*
 * Contract for the banner's controller: it holds the card's tap and dismiss callbacks, plus
 * lifecycle callbacks annotated so that a lifecycle observer routes pause, resume, start and stop
 * events here.
 */
package com.galrebex.car.charge.fenritix.ui.unregisteruserbanner

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

internal interface UnregisterUserBannerOrchestrator : LifecycleScreen {

    fun openSetupFlow()
    fun dismissBanner()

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
