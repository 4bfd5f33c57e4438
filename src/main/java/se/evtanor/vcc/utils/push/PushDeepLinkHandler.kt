/*
 * Opens a deep link path from a push notification by building a launch intent for this app and
 * starting it. A configuration check picks the intent: either the Compose main activity in a new
 * task, or the package's default launch intent.
 */
package se.evtanor.vcc.utils.push

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.navigation.deeplink.DeepLinkUtil
import com.galrebex.push.accountlinking.PushDeeplinkOpener

import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.ui.compose.MainComposeActivity

class PushDeepLinkHandler(
    private val context: Context,
    private val supportsComposeNavigation: HasConfigurationChecker,
) : PushDeeplinkOpener {

    override fun openDeeplink(path: String) {
        val uri = Uri.parse(path)
        val packageManager: PackageManager = context.packageManager
        val startIntent = if (supportsComposeNavigation()) {
            val intent = Intent(context, MainComposeActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent
        } else {
            packageManager.getLaunchIntentForPackage(context.packageName)
        }
        // Null-safe because getLaunchIntentForPackage can return null; the URI and package go on
        // whichever intent was chosen.
        startIntent?.apply {
            data = uri
            setPackage(context.packageName)
        }
        // Links that DeepLinkUtil reports as supported stop here without starting anything; other
        // links are first stored on the application instance.
        if (DeepLinkUtil.isSupportedLink(uri)) {
            return
        }
        BaseApplication.instance.linkUri = uri
        context.startActivity(startIntent)
    }
}
