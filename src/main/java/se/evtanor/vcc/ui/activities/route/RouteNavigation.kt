/*
 * Starts either the splash activity or the main compose activity through the screen helper. Each
 * intent is built inside a lambda that receives a context. Both intents carry over the extras of
 * the current activity's intent, so data the route activity was launched with reaches whichever
 * activity follows.
 */
package se.evtanor.vcc.ui.activities.route

import android.content.Context
import android.content.Intent
import com.galrebex.presentation.AndroidScreenHelper
import se.evtanor.vcc.ui.activities.SplashActivity
import se.evtanor.vcc.ui.compose.MainComposeActivity

class RouteNavigation(private val screenHelper: AndroidScreenHelper) {
    fun launchSplash() {
        screenHelper.startActivityLazy { createSplashIntent(it) }
    }

    fun launchMain() {
        screenHelper.startActivityLazy { createMainIntent(it) }
    }

    // Carries the current activity's intent extras over to the next activity
    private fun copyExtras(intent: Intent) {
        // When the current intent has no extras, nothing is copied.
        screenHelper.activity.intent.extras?.let { bundle ->
            intent.putExtras(
                bundle
            )
        }
    }

    private fun createSplashIntent(context: Context) =
        Intent(context, SplashActivity::class.java).also { copyExtras(it) }

    private fun createMainIntent(context: Context) =
        Intent(context, MainComposeActivity::class.java).also { copyExtras(it) }
}
