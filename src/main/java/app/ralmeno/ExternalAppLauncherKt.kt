/*
 * Factory on the interface's companion that keeps the internal implementation hidden from callers.
 */
package app.ralmeno

import android.content.Context

fun ExternalAppLauncher.Companion.createLauncher(context: Context): ExternalAppLauncher {
    return ExternalAppLauncherImpl(context)
}
