/*
 * Defines the banner presenter contract: click and dismiss handlers, plus the Orchestrator
 * lifecycle callbacks, each annotated with its androidx lifecycle event.
 */
package com.galrebex.car.software.ui.banner

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.parch.Orchestrator

internal interface CarSoftwareBannerPresenter : Orchestrator {
    fun onClick()

    fun onDismiss()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * An empty companion gives the factory extension a receiver.
     */
    companion object
}
