/*
 * Gives the inbox bell two exits: close delegates to the injected closer, and openInbox navigates
 * to the inbox view destination.
 */
package com.galrebex.composablecomponents.inboxbell

import Uo.NavigationController
import com.galrebex.navigation.destinations.inbox.InboxViewDestination
import com.galrebex.presentation.ScreenCloser

class InboxBellNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController
) : ScreenCloser {
    override fun close() = backNavigation.close()
    fun openInbox() = navigation.navigateTo(InboxViewDestination)
}
