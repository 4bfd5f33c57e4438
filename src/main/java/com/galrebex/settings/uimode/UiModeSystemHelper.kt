package com.galrebex.settings.uimode

import android.annotation.SuppressLint
import android.os.Build
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatDelegate

/**
 * A helper-class that knows how to map [UiMode] types to Android's keys that can be set on
 * AppComapatDelegate and similar.
 */
class UiModeSystemHelper {

    @VisibleForTesting
    @SuppressLint("ClassVerificationFailure")
    internal fun toAppCompatNightMode(uiMode: UiMode) = when (uiMode) {
        UiMode.DAY -> AppCompatDelegate.MODE_NIGHT_NO
        UiMode.NIGHT -> AppCompatDelegate.MODE_NIGHT_YES
        UiMode.FOLLOW_SYSTEM -> when {
            // MODE_NIGHT_FOLLOW_SYSTEM is chosen only on Android 10 and later. Older versions get
            // night mode driven by battery saver instead.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            else -> AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY
        }
    }

    /**
     * Sets the [uiMode] so that it's reflected on the whole system.
     */
    fun applyUiMode(uiMode: UiMode) {
        val nightMode = toAppCompatNightMode(uiMode)
        // This sets the process-wide default, so it affects every AppCompat activity and not a
        // single screen.
        AppCompatDelegate.setDefaultNightMode(nightMode)
    }
}
