/*
 * Registers the inbox destination with Screen presentation and a builder that creates a fragment
 * for it.
 */
package navigation3

import androidx.fragment.app.Fragment
import com.galrebex.communication.inbox.ui.inbox.InboxView
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.inbox.InboxViewDestination
import Uo.FragmentRegistry

public fun FragmentRegistry.registerInboxDestination() {
    registerPresentationType(InboxViewDestination::class, PresentationType.Screen)
    // The builder gets the destination instance and calls the extension below, which returns a new
    // InboxView on each call.
    registerFragmentBuilder(InboxViewDestination::class) { it.createInboxFragment() }
}

public fun InboxViewDestination.createInboxFragment(): Fragment = InboxView()
