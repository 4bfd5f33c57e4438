/*
 * Defines the guide screen's orchestrator contract. When it is registered as a lifecycle observer,
 * the annotations route ON_START, ON_RESUME, ON_PAUSE and ON_STOP to these callbacks. Creator is
 * the receiver that createOrchestrator extends.
 */
package com.galrebex.car.garage.ui.endownership.factoryresetguide.classicmca

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

/**
 * The screen orchestrator for showing the [FactoryResetGuideClassicMcaView].
 */
interface ClassicMcaOrchestrator : LifecycleScreen{
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * The creator of [ClassicMcaOrchestrator] instances.
     */
    companion object Creator
}
