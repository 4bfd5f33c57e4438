/*
 * Defines the charge history screen's actions: opening the charging sessions and handling
 * lifecycle callbacks. Each callback is tagged with @OnLifecycleEvent, so a Lifecycle it observes
 * calls it on the matching event.
 */
package com.galrebex.fenritix.account.ui.profile.item.chargehistory

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

internal interface ChargeHistoryView : LifecycleScreen {
    fun openChargingSessions()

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
