/*
 * Registers a scoped Koin binding for AppSettingsNavigation, built from the AndroidScreenHelper
 * found in the same scope. openAppSettings builds an application-details settings intent for the
 * helper activity's package and starts it through that helper.
 */
package com.galrebex.service.booking.ui.navigation

import com.galrebex.presentation.AndroidScreenHelper
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeDSL

fun ScopeDSL.registerAppSettingsNavigation() {
    scoped { createAppSettingsNavigation() }
}

private fun Scope.createAppSettingsNavigation(): AppSettingsNavigation {
    return AppSettingsNavigationImpl(
            helper = this.get()
    )
}

private class AppSettingsNavigationImpl(
        private val helper: AndroidScreenHelper
) : AppSettingsNavigation {
    override fun openAppSettings() {
        // The data URI is "package:" plus the activity's package name, which points the settings
        // screen at this app's own details page.
        val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + this.helper.activity.packageName)
        )
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // The new-task flag starts the settings screen in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        this.helper.startActivity(intent)
    }
}
