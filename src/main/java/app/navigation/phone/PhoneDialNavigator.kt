/*
 * Navigating to PhoneDialDestination launches the system dialer instead of showing a screen. Each
 * back stack entry's arguments are decoded back into the destination object. Its number becomes a
 * tel: URI, and its flags are added to an ACTION_DIAL intent, which is started from the held
 * context.
 */
package app.navigation.phone

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.serialization.decodeArguments
import com.galrebex.navigation.destinations.phone.PhoneDialDestination

@Navigator.Name("phone-dial")
class PhoneDialNavigator(
    private val context: Context
) : Navigator<PhoneDialNavigator.PhoneDialDestinationType>() {

    override fun createDestination(): PhoneDialDestinationType = PhoneDialDestinationType(this)

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ) {
        for (entry in entries) {
            // An entry without arguments is decoded from an empty Bundle rather than null.
            val args = entry.arguments ?: Bundle()
            val destination = PhoneDialDestination.serializer().decodeArguments(
                args,
                entry.destination.arguments.mapValues { it.value.type }
            )

            val intent = Intent(
                Intent.ACTION_DIAL,
                Uri.parse("tel:${destination.phoneNumber}")
            ).apply {
                destination.intentFlags.forEach {
                    addFlags(it)
                }
            }

            // This navigator never pushes entries to its state; it only starts the activity.
            context.startActivity(intent)
        }
    }

    class PhoneDialDestinationType(navigator: Navigator<out NavDestination>) : NavDestination(navigator)
}
