/*
 * Declares the detail orchestrator's contract: the up-button and toggle-change actions, plus
 * start, resume, pause and stop callbacks marked with @OnLifecycleEvent for lifecycle dispatch.
 * The empty companion is the receiver for createOrchestrator.
 */
package com.galrebex.communication.notificationsettings.ui.detail.parch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import notification.settings.NotificationToggle

interface NotificationSettingsDetailViewOrchestrator : LifecycleScreen {
    fun onUpPressed()
    fun onToggleChanged(toggle: NotificationToggle, enabled: Boolean)

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    companion object
}
