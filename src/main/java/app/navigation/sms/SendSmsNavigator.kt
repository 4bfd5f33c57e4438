/*
 * Turns navigation to SendSmsDestination into an external SMS compose intent rather than a screen
 * on the back stack. For each entry, navigate decodes the entry's arguments back into a
 * SendSmsDestination, builds an ACTION_SENDTO intent for an smsto: URI holding its phone number,
 * adds its flags, and starts the activity from the stored context.
 */
package app.navigation.sms

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.navigation.NavOptions
import androidx.navigation.serialization.decodeArguments
import com.galrebex.navigation.destinations.sms.SendSmsDestination

@Navigator.Name("send-sms")
class SendSmsNavigator(private val context: Context) : Navigator<SendSmsNavigator.SendSmsNavDestination>() {

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        navigatorExtras: Extras?
    ) {
        entries.forEach { navBackStackEntry: NavBackStackEntry ->
            val arguments = navBackStackEntry.arguments ?: Bundle()
            val navArgs = navBackStackEntry.destination.arguments
                .mapValues { navArgument -> navArgument.value.type }
            val destination = SendSmsDestination.serializer().decodeArguments(
                arguments,
                navArgs
            )
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:${destination.phoneNumber}"))
            // Each flag is converted with toInt and ORed into the intent's flags.
            destination.intentFlags.forEach { flag ->
                intent.addFlags(flag.toInt())
            }
            context.startActivity(intent)
        }
    }

    override fun createDestination() = SendSmsNavDestination(this)

    class SendSmsNavDestination(navigator: Navigator<out NavDestination>) : NavDestination(navigator)
}
