/*
 * Registers the legacy inbox screen as the destination shown for LegacyInboxRoute in a navigation
 * graph.
 */
package com.galrebex.communication.inbox

import com.galrebex.communication.inbox.ui.legacy.InboxViewLegacy
import com.galrebex.navigation.NavGraphBuilder
import inboxroutes.LegacyInboxRoute

fun NavGraphBuilder.addInboxLegacyViewEntry() {
    composable(LegacyInboxRoute::class) {
        InboxViewLegacy()
    }
}
