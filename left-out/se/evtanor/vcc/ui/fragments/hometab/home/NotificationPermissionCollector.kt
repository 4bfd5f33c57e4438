/*
 * Handles a notification permission signal. If granted and permissionRequests passes, the
 * fragment's requester asks for the notification permission. Otherwise it rechecks
 * POST_NOTIFICATIONS, stores and logs the result, and launches the system request if still
 * missing.
 */
package se.evtanor.vcc.ui.fragments.hometab.home

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.galrebex.permissions.domain.entity.PermissionType
import permissionrequest.PermissionRequest

class NotificationPermissionCollector internal constructor(private val fragment: HomeFragment) {
    suspend operator fun invoke(granted: Boolean) {
        if (granted) {
            if (fragment.permissionRequests(PermissionType.Notifications)) {
                fragment.vccPermissionRequester.requestPermission(
                    PermissionRequest(PermissionType.Notifications.key())
                )
            }
        } else {
            val context = fragment.context
            // A null context counts as not granted, so a detached fragment reaches the launch
            // below with hasNotificationPermission false.
            fragment.hasNotificationPermission = context != null && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED

             fragment.logDebug(
                 "hasNotificationPermission -> ${fragment.hasNotificationPermission}" +
                         "is Context Null = ${fragment.context == null}")

            if (!fragment.hasNotificationPermission) {
                // Runs only after the field was refreshed above, so an already granted permission
                // skips the prompt.
                fragment.notificationPermissionRequest.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }
}
