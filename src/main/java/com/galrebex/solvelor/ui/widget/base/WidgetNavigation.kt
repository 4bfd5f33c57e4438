package com.galrebex.solvelor.ui.widget.base

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import se.evtanor.vcc.ui.fragments.dialogs.StyledDialogBuilder
import app.resources2.StringResourceIds

/**
 * Handles navigation actions triggered from the Lock/Climate widget.
 *
 * Deep links are launched as new tasks (`FLAG_ACTIVITY_NEW_TASK`).
 */
class WidgetNavigation(
    private val context: Context,
) {

    /**
     * The id is sent as the "widgetId" extra, so the handler of the unlock deep link must read
     * that same key.
     */
    fun navigateToUnlock(widgetId: String) {
        val navIntent = Intent(UNLOCK_ACTION, Uri.parse(UNLOCK_DEEP_LINK)).apply {
            // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
            // context such as the application context. Assigning flags replaces any flags set
            // earlier.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("widgetId", widgetId)
        }
        context.startActivity(navIntent)
    }

    /**
     * Opens the app through the login deep link.
     */
    fun navigateToLogin() {
        val loginIntent = Intent(LOGIN_ACTION, Uri.parse(LOGIN_DEEP_LINK)).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(loginIntent)
    }

    /**
     * Shows a dialog informing the user that a screen lock is required,
     * with a button to open system security settings.
     */
    fun showScreenLockDialog() {
        // Title, message and positive label are literal strings, while the cancel label comes from
        // a string resource.
        StyledDialogBuilder(context)
            .setTitle("Could not unlock")
            .setMessage("To unlock your Volvo you need to have a screen lock on your device, due to security reasons.")
            .setCancelable(false)  // Not dismissible
            .setMessageFont("volvo_sanspro_light.otf")
            .setTitleFont("volvo_sanspro_medium.otf")
            .setPositiveButton("Activate screen lock") { _, _ -> openSecuritySettings() }
            .setNegativeButton(StringResourceIds.hmiCore_cancel, null)
            .showDialog()
    }

    /**
     * Opens system security settings so the user can enable device credentials.
     * Uses the fingerprint enrollment flow on API 28+ and falls back to
     * generic security settings on older versions.
     */
    fun openSecuritySettings() {
        // Settings.ACTION_FINGERPRINT_ENROLL exists only from API 28 (P), so older devices get the
        // general security settings screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val intent = Intent(Settings.ACTION_FINGERPRINT_ENROLL)
            context.startActivity(intent)
        } else {
            val intent = Intent(Settings.ACTION_SECURITY_SETTINGS)
            context.startActivity(intent)
        }
    }

    /**
     * Both deep links are sent as ACTION_VIEW, so the scheme and host must match an intent filter
     * in the app.
     */
    companion object {
        private const val LOGIN_DEEP_LINK = "galrebex://login"
        private const val LOGIN_ACTION = Intent.ACTION_VIEW
        private const val UNLOCK_DEEP_LINK = "galrebex://widget/unlock"
        private const val UNLOCK_ACTION = Intent.ACTION_VIEW
    }
}
