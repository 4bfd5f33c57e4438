/*
 * Resolves one fixed target package through the PackageManager on every read. isInstalled is
 * derived from launchIntent, so both reflect the current install state without caching.
 */
package app.ralmeno

import android.content.Context
import android.content.Intent

internal class ExternalAppLauncherImpl(
    private val context: Context,
) : ExternalAppLauncher {
    override val packageName: String
        get() = EX30_PACKAGE

    override val isInstalled: Boolean
        get() = launchIntent != null

    override val launchIntent: Intent?
        get() = context.packageManager.getLaunchIntentForPackage(EX30_PACKAGE)

    companion object {
        private const val EX30_PACKAGE = "com.galrebex.ex30"
    }
}
