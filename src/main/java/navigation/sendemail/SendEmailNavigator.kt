/*
 * Navigator that handles send-email routes by starting an email app instead of showing a screen.
 * Each back stack entry is decoded to a SendEmailDestination and turned into a mailto intent,
 * which is started from the given context.
 */
package navigation.sendemail

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.toRoute
import com.galrebex.navigation.destinations.email.SendEmailDestination

@Suppress("NAVIGATOR_IS_NOT_REGISTERED_WITH_ANNOTATION")
@Navigator.Name("send-email")
internal class SendEmailNavigator(
    private val context: Context,
) : Navigator<SendEmailNavigator.SendEmailNavDestination>() {

    override fun createDestination() = SendEmailNavDestination(this)

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?,
    ) {
        for (entry in entries) {
            val data = entry.toRoute<SendEmailDestination>()

            // ACTION_SENDTO with a bare mailto: URI limits handlers to email apps, and the address
            // goes in EXTRA_EMAIL as a one-element array.
            val intent = Intent(Intent.ACTION_SENDTO)
                .setData(Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_EMAIL, arrayOf(data.emailAddress))
                .putExtra(Intent.EXTRA_SUBJECT, data.subject)
                .putExtra(Intent.EXTRA_TEXT, data.body)

            // Flags stored in the route are converted with toInt and added one at a time.
            data.intentFlags.forEach { intFlag ->
                intent.addFlags(intFlag.toInt())
            }

            context.startActivity(intent)
        }
    }

    class SendEmailNavDestination(
        navigator: Navigator<out NavDestination>,
    ) : NavDestination(navigator)
}
