/*
 * Registers SendSmsDestination in a navigation graph. Its destination is built with the
 * SendSmsNavigator looked up by class from the graph's navigator provider, so that navigator has
 * to be added to the provider first.
 */
package app.navigation.sms

import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.sms.SendSmsDestination

fun NavGraphBuilder.addSendSmsDestination() {
    destination(
        NavDestinationBuilder(
            provider.getNavigator(SendSmsNavigator::class.java),
            SendSmsDestination::class,
            emptyMap()
        )
    )
}
