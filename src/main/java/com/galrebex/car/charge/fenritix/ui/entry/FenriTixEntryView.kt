/*
 * Declares what the entry screen's orchestrator offers: data updates, user actions and refresh,
 * plus four lifecycle callbacks whose annotations let a lifecycle observer dispatch ON_START,
 * ON_RESUME, ON_PAUSE and ON_STOP to them.
 */
package com.galrebex.car.charge.fenritix.ui.entry

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState

internal interface FenriTixEntryView : LifecycleScreen {
    fun updateBatteryStatus(batteryStatus: Float)
    fun updateEligibility(eligibilityState: FenriTixEligibilityState)
    fun loadChargingStatus()
    fun onStopChargingConfirmed()
    fun onRetryClickUnableToStopChargeAlertDialog()
    fun refresh()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * The companion is empty so that the create extension can be attached to it.
     */
    companion object
}
