/*
 * Declares the orchestrator calls the charge settings view makes: loading and refreshing content,
 * toggling the timer and anyone-can-charge access, editing mode, dismissal and back navigation. It
 * extends LifecycleScreen and tags its pause, resume, start and stop callbacks with
 * @OnLifecycleEvent, so a lifecycle observer receives those events.
 */
package com.galrebex.privorio.ui.settings.charge

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

internal interface PrivorioChargeSettingsViewOrchestrator: LifecycleScreen {

    fun refreshContent()

    fun loadSettings()

    fun setTimerEnabled(value: Boolean, timerId: String)

    fun navigateBack()

    fun setAnyoneCanCharge(setPublic: Boolean)

    fun dismiss()

    fun setEditing(isEditing: Boolean)

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * This empty companion is the receiver for the createOrchestrator factory extension.
     */
    companion object
}
