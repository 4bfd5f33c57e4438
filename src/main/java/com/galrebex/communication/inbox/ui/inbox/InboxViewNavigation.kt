/*
 * Opens a tapped inbox message on one of two paths, chosen by a suspend flag checked on every
 * call, and hands back navigation to another navigator.
 */
package com.galrebex.communication.inbox.ui.inbox

import inbox.InboxMessage
import com.galrebex.navigation.Navigation
import com.galrebex.presentation.Navigator
import com.galrebex.navigation.destinations.car.appcommunication.InAppMessageDestination
import app.inbox2.MessageRouter as OpenInboxMessageUseCase
import kotlinx.coroutines.runBlocking

class InboxViewNavigation(
    private val navigation: Navigation,
    private val backNavigation: Navigator,
    private val openInboxMessageUseCase: OpenInboxMessageUseCase,
    private val supportsMessagesLocalStorage: suspend () -> Boolean
) : Navigator {
    fun navigateToMessage(message: InboxMessage) {
        // runBlocking blocks the caller until the flag check and routing both finish.
        runBlocking {
            if (supportsMessagesLocalStorage()){
                // With local storage, only the message id goes to the in-app message screen.
                InAppMessageDestination(message.id.value).let {
                    navigation.navigateTo(it)
                }
            }
            else{
                // Without local storage, the whole message goes to the router.
                openInboxMessageUseCase.route(message)
            }
        }
    }

    override fun navigateBack() {
        backNavigation.navigateBack()
    }
}
