/*
 * Declares the banner orchestrator, which handles a banner's action and its dismissal; the
 * Orchestrator lifecycle callbacks are tagged with @OnLifecycleEvent so that, once the
 * orchestrator is registered as a lifecycle observer, each one runs on its matching event.
 */
package com.galrebex.car.maintenance.ui.banner

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.parch.Orchestrator

interface CarMaintenanceBannerOrchestrator : Orchestrator {
    fun performAction(action: BannerAction)

    fun onBannerDismiss(bannersData: CarMaintenanceBannerData)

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
