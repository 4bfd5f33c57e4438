/*
 * Lets the permission flow close its screen and send the user to this app's page in system
 * settings.
 */
package app.booking.koin

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import Uo.NavigationController

class AppSettingsNavigator(
    private val navigation: NavigationController,
    private val activity: Activity
) : PermissionNavigator {

    // Closes this screen, then opens the system details page of this app.
    override fun openSettings() {
        // Closing runs first, through navigateUp, before the settings intent is built and started.
        close()

        val packageName = activity.packageName
        // The "package:" URI picks which app's details page opens, here this activity's own
        // package.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:$packageName")
        ).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        activity.startActivity(intent)
    }

    override fun close() = navigation.navigateUp()
}
