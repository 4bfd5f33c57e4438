/*
 * Registers the inbox screen in the navigation graph, so InboxRoute renders InboxView.
 */
package com.galrebex.communication.inbox

import com.galrebex.communication.inbox.ui.inbox.InboxView
import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.inbox.InboxViewDestination as InboxRoute

fun NavGraphBuilder.addInboxViewEntry() {
    composable(InboxRoute::class) {
        InboxView()
    }
}
