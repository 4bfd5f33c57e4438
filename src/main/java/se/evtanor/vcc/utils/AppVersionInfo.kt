package se.evtanor.vcc.utils

import android.content.Context
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The installed app's version name, read from the package manager.
 */
class AppVersionInfo : KoinComponent {
    private val context: Context by inject()

    fun getVersion(): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
