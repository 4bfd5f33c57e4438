package permissions.request

import androidx.fragment.app.Fragment

/**
 * Creates an instance of [AppSettingsLauncher]
 * @param fragment is used to register the result launcher and to obtain the activity
 */
fun AppSettingsLauncher.Companion.appSettingsLauncher(fragment: Fragment): AppSettingsLauncher =
    AppSettingsLauncherImpl(fragment)
