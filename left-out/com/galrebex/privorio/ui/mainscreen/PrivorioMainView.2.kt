/*
 * Declares the main screen's contract: one callback per user action, a charging-state callback,
 * and the four lifecycle callbacks inherited from LifecycleScreen. The @OnLifecycleEvent
 * annotations tie each lifecycle override to its Lifecycle event when an implementation is
 * observed by a Lifecycle.
 */
package com.galrebex.privorio.ui.mainscreen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.galrebex.presentation.volvo.LifecycleScreen

internal interface PrivorioMainView : LifecycleScreen {
    fun onConnectWifiClicked()

    fun onInsightsClicked()

    fun onContactClicked()

    fun onManageOwnershipClicked()

    fun onChargeSettingsClicked()

    fun onNavigateBackClicked()

    fun onRetryClicked()

    fun onKeepScheduleClicked()

    fun onRemoveScheduleClicked()

    fun onScheduleClicked()

    fun onPendingScheduleSavedSuccessfullyDoneButtonClicked()

    fun onActivationRetry()

    fun onActivationSuccess()

    fun onDismissClicked()

    fun onRebootClicked()

    fun onSettingsClicked()

    fun onRebootDoneButtonClicked()

    /**
     * This is the only action callback that carries a value, the new charging state, so
     * implementations receive a state rather than a bare click.
     */
    fun onChargingStateChanged(isCharging: Boolean)

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * This empty companion lets the factory be declared and called as PrivorioMainView.create(...).
     */
    companion object
}
