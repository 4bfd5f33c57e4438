package com.galrebex.communication.inbox

import com.galrebex.communication.inbox.ui.inbox.InboxView
import com.galrebex.communication.inbox.ui.legacy.InboxViewLegacy
import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.inbox.InboxViewDestination as InboxRoute
import inboxroutes.LegacyInboxRoute

/**
 * Registers the legacy inbox screen under LegacyInboxRoute.
 */
fun NavGraphBuilder.addInboxLegacyViewEntry() {
    composable(LegacyInboxRoute::class) {
        InboxViewLegacy()
    }
}


/**
 * InboxRoute is a separate destination showing InboxView.
 */
fun NavGraphBuilder.addInboxViewEntry() {
    composable(InboxRoute::class) {
        InboxView()
    }
}
