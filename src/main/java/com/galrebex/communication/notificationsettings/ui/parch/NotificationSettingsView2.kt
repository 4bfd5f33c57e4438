/*
 * Declares the events the notification settings screen reports: a tapped setting, loading
 * finished, and close. Pause, resume, start and stop are tagged with OnLifecycleEvent so that a
 * lifecycle observer can call them.
 */
package com.galrebex.communication.notificationsettings.ui.parch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import notifications.NotificationItem

interface NotificationSettingsView2 : LifecycleScreen {
    fun onNotificationSettingClick(notification: NotificationItem.ItemUi)

    fun onSettingsLoaded()

    fun onCloseClick()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * Factory functions such as createNotificationSettingsViewOrchestrator are declared as
     * extensions on this empty companion.
     */
    companion object
}
