package com.galrebex.root.tabs.support.orchestrator

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

/**
 * This component will orchestrate the Support screen composable.
 * @see SupportViewOrchestratorImpl for its implementation
 * @see SupportViewOrchestrator.createSupportViewOrchestrator for its factory
 * @see SupportComposeView
 */
interface SupportViewOrchestrator : LifecycleScreen {
    /**
     * These annotations let the lifecycle owner call the methods on the matching events.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()
    fun loadCarInformation()
    fun loadMarketContent()
    fun checkOrderVehicle()
    fun checkIcupVehicle()
    fun checkEx90Vehicle()

    fun openNextScreen()
    fun openHelpCenter()
    fun openLogs()

    /**
     * Function to open Service Booking
     */
    fun openServiceBooking()


    /**
     * Empty companion exists so createSupportViewOrchestrator can be declared as an extension on
     * it.
     */
    companion object
}
