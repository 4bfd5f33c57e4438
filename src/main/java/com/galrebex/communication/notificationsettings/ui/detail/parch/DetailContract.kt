/*
 * Declares the detail screen contract: a handler for the detail flow, the multi-toggle flag and
 * name changes, and view data exposing the toggle items and the title as state flows.
 */
package com.galrebex.communication.notificationsettings.ui.detail.parch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import notification.settings.NotificationSettingsDetail
import notifications.ToggleEntry

interface DetailContract {
    interface DetailEventHandler {

        fun showDetails(
            detailFlow: Flow<NotificationSettingsDetail>,
            showMultiToggleLayout: Boolean,
        )

        fun onNameChanged(name: String)

    }

    interface DetailViewData {
        val items: StateFlow<List<ToggleEntry>>
        val title: StateFlow<String>
    }

    interface DetailViewDataMapper : DetailViewData, DetailEventHandler

    /**
     * Empty, so that extensions such as createViewDataMapper can attach to it.
     */
    companion object
}
