/*
 * Routes inbox navigation. Opening a message either goes to an in-app message screen by the
 * message's id or hands the message to a router, depending on a configuration check. Closing is
 * delegated to the injected closer.
 */
package com.galrebex.communication.inbox.ui.inbox

import app.inbox2.MessageRouter
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.navigation.destinations.car.appcommunication.InAppMessageDestination
import com.galrebex.presentation.ScreenCloser
import inbox.InboxMessage
import Uo.NavigationController

internal class InboxNavigator(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser,
    private val openInboxMessageUseCase: MessageRouter,
    private val supportsMessagesLocalStorage: HasConfigurationChecker,
) : ScreenCloser {

    fun openMessage(message: InboxMessage) {
        // The check is called on each open; its result is not cached here.
        if (supportsMessagesLocalStorage()) {
            val destination = InAppMessageDestination(message.id.value)
            navigation.navigateTo(destination)
        } else {
            openInboxMessageUseCase.route(message)
        }
    }

    override fun close() {
        backNavigation.close()
    }
}
