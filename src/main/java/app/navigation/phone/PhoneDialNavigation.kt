/*
 * Adds PhoneDialDestination to a navigation graph. It is built by the PhoneDialNavigator from the
 * graph's provider, so that navigator must already be registered there.
 */
package app.navigation.phone

import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.phone.PhoneDialDestination

fun NavGraphBuilder.addPhoneDialDestination() {
    destination(
        NavDestinationBuilder(
            provider.getNavigator(PhoneDialNavigator::class.java),
            PhoneDialDestination::class,
            emptyMap()
        )
    )
}
