/*
 * Declares the region screen's two user actions and the lifecycle hooks the screen reacts to.
 */
package com.galrebex.network.region.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.network.region.domain.Region
import com.galrebex.presentation.volvo.LifecycleScreen

interface RegionSelectionOrchestrator : LifecycleScreen {
    fun onRegionSelected(region: Region)
    fun onNextButtonClick()

    /**
     * With these annotations, an androidx lifecycle calls the hooks once the orchestrator is added
     * as that lifecycle's observer.
     */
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
