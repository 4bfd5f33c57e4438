/*
 * Registers in a Koin scope a settings navigator that opens the system app details screen for this
 * app.
 */
package se.evtanor.vcc.servicebooking.view.navigation

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.galrebex.presentation.AndroidScreenHelper
import org.koin.dsl.ScopeDSL as DefinitionContext

fun DefinitionContext.declareSettingsNavigation() {
    scoped<Navigator> {
        val screenHelper = get<AndroidScreenHelper>()

        return@scoped object : Navigator {
            override fun openAppSettings() {
                // The package scheme URI makes the settings screen show this app's own details.
                val uri = Uri.parse("package:${screenHelper.getActivity().packageName}")
                val intent =
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri).apply {
                        addCategory(Intent.CATEGORY_DEFAULT)
                        // The new task flag opens settings in its own task instead of on top of
                        // this app's stack.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }

                screenHelper.startActivity(intent)
            }
        }
    }
}
