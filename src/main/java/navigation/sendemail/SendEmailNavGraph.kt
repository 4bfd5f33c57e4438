/*
 * Adds SendEmailDestination to a graph with no custom argument types; a SendEmailNavigator must
 * already be added to the navigator provider.
 */
package navigation.sendemail

import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.email.SendEmailDestination

internal fun NavGraphBuilder.addSendEmailDestination() {
    destination(
        NavDestinationBuilder(
            provider.getNavigator(SendEmailNavigator::class.java),
            SendEmailDestination::class,
            emptyMap(),
        ),
    )
}
