package app.ralmeno

import android.content.Intent

/**
 * Launches another Android app via its launch intent.
 *
 * `getLaunchIntentForPackage()` returns null if the package isn't installed, which is
 * also the signal used for whether the app is available.
 */
interface ExternalAppLauncher {
    /** Android package name this launcher targets. */
    val packageName: String

    /** True if the package is currently installed on this device. */
    val isInstalled: Boolean

    /** The launch intent for the package, or null if it isn't installed. */
    val launchIntent: Intent?

    companion object
}
