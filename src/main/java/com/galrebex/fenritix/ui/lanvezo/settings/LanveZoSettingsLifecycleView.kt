/*
 * Declares the orchestrator side of the screen. It extends LifecycleScreen, re-declares the start,
 * stop, resume and pause callbacks with OnLifecycleEvent so they are marked for the matching
 * lifecycle events, and adds handlers for the copy, deactivate, toggle and error-notification
 * actions. Its companion is the receiver on which the module invokes the orchestrator factory.
 */
package com.galrebex.fenritix.ui.lanvezo.settings

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface LanveZoSettingsLifecycleView : LifecycleScreen {
    /**
     * Serves as the receiver for createLanveZoSettingsOrchestrator, which the module calls
     * on this interface.
     */
    companion object OrchestratorViewHolder

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    fun onDismissCopySuccessFeedbackNotification()
    fun onConfirmCancelButtonClicked()
    fun onDismissDeactivatePnCErrorFeedbackNotification()
    fun showDeactivateSheet()
    fun setToggleEnabled(isEnabled: Boolean)
    fun onConfirmDeactivateButtonClicked()
    fun handlePcidCopy(context: Context)
    fun onDismissTogglePnCErrorFeedbackNotification()
}
