/*
 * Handles navigation out of the scanner: opening the invite acceptance result, opening the system
 * app-details settings page, and closing the screen through the delegated ScreenCloser.
 */
package com.galrebex.lantetra.ui.qrscannersheet

import Uo.NavigationController
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.galrebex.navigation.destinations.car.garage.InviteAcceptResultDestination
import com.galrebex.presentation.ScreenCloser

class AccountLinkingQrCodeScannerNavigator(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser,
    private val activity: Activity,
) : ScreenCloser by backNavigation {
    fun openInviteAcceptResult() {
        navigation.navigateTo(InviteAcceptResultDestination)
    }

    fun openAppSettings() {
        val packageName = activity.packageName
        // The package URI points the settings page at this app's own details, built from the
        // activity's package name.
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:$packageName")
        )
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // NEW_TASK starts the settings page in its own task rather than on top of the current one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }
}
