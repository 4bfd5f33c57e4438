/*
 * Starts either the splash activity or the main Compose activity through AndroidScreenHelper,
 * passing it a function that builds the Intent.
 */
package se.evtanor.vcc.ui.activities.route

import android.content.Context
import android.content.Intent
import com.galrebex.presentation.AndroidScreenHelper
import se.evtanor.vcc.ui.activities.SplashActivity
import se.evtanor.vcc.ui.compose.MainComposeActivity

internal class RouteActivityNavigation(private val androidScreenHelper: AndroidScreenHelper) {

    fun navigateToLegacyStartActivity() {
        // The Intent is built from the Context the helper passes in, so this class holds no
        // Context itself.
        androidScreenHelper.startActivity { context: Context ->
            Intent(context, SplashActivity::class.java)
        }
    }

    fun navigateToMainCompose() {
        androidScreenHelper.startActivity { context: Context ->
            Intent(context, MainComposeActivity::class.java)
        }
    }
}
