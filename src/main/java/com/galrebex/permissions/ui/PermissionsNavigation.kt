/*
 * Groups the permission screen's navigation actions. Closing goes up the navigation stack. Opening
 * settings first goes up, then launches the system app-details settings screen in a new task.
 * Screen-closing calls are delegated to backNavigation.
 */
package com.galrebex.permissions.ui

import android.content.Intent
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import androidx.appcompat.app.AppCompatActivity
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

class PermissionsNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
    private val activity: AppCompatActivity
) : ScreenCloser by backNavigation {

    fun closeNavigation() {
        navigation.navigateUp()
    }

    fun openAppSettings() {
        navigation.navigateUp()
        Intent(ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:com.example.carapp")).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(this)
        }
    }
}
