/*
 * Declares the screen's orchestrator contract: a get-started action plus start, resume, pause and
 * stop callbacks. The callbacks are annotated with OnLifecycleEvent so a lifecycle observer
 * receives those events. The factory extension on the companion returns only this interface and
 * keeps the implementation class out of callers' hands.
 */
package com.galrebex.icup.pairing.ui.prepareforpairing

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.LifecycleScreen
import kotlinx.coroutines.CoroutineScope

public interface PrepareForPairingOrchestrator : LifecycleScreen {

    /**
     * Empty companion that serves as the receiver for the createOrchestrator factory.
     */
    public companion object OrchestratorHolder


    public fun onGetStarted()

    /**
     * These are re-declared from LifecycleScreen only to attach the lifecycle event annotations.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()
}


/**
 * Every argument is passed straight through to PrepareForPairingOrchestratorImpl, unchanged.
 */
public fun PrepareForPairingOrchestrator.OrchestratorHolder.createOrchestrator(
    presentable: PrepareForPairingContract.PrepareForPairingPresentable,
    navigation: PrepareForPairingNavigator,
    analytics: PrepareForPairingAnalytics,
    vin: Vin,
    viewCoroutineScope: CoroutineScope
): PrepareForPairingOrchestrator =
    PrepareForPairingOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        vin = vin,
        viewCoroutineScope = viewCoroutineScope,
    )
