/*
 * Routes the notification settings screen's navigation requests. Category details go through the
 * navigation controller, closing goes to the injected screen closer, and the system's per-app
 * notification settings page is opened with an Android intent built from the held context.
 */
package com.galrebex.communication.notificationsettings.ui.parch

import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.galrebex.navigation.destinations.car.appcommunication.NotificationSettingDetailsDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

class NotificationSettingsNavigation(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser,
    private val context: Context,
) : ScreenCloser {
    fun navigateToCategoryDetails(categoryId: Long, title: String, showMultiToggleLayout: Boolean) {
        navigation.navigateTo(
            NotificationSettingDetailsDestination(categoryId, title, showMultiToggleLayout),
        )
    }

    override fun close() {
        backNavigation.close()
    }

    fun openAppNotificationSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        // Starting an activity from a context that is not an Activity requires this flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        context.startActivity(intent)
    }
}
