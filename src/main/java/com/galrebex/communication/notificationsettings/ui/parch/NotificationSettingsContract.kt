/*
 * Defines how view and mapper talk: the view reads settings state from a StateFlow and passes its
 * event flow back through the sink.
 */
package com.galrebex.communication.notificationsettings.ui.parch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import notification.settings.NotificationSettings as NotificationSettingsEvent
import notifications.NotificationSettingsState

interface NotificationSettingsContract {

    /**
     * Empty, but it is the receiver for the createViewDataMapper factory extension.
     */
    companion object

    interface ViewEventSink {

        fun handleEvents(
            events: Flow<NotificationSettingsEvent>
        )
    }

    /**
     * One object plays both roles, so state and event handling share one instance.
     */
    interface ViewDataMapper : NotificationSettingsViewData, ViewEventSink

    interface NotificationSettingsViewData {

        val state: StateFlow<NotificationSettingsState>
    }
}
