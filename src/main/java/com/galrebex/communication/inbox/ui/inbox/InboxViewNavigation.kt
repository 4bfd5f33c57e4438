package com.galrebex.communication.inbox.ui.inbox

import com.galrebex.communication.inbox.domain.entities.InboxMessage
import com.galrebex.navigation.Navigation
import com.galrebex.presentation.Navigator
import inappmessage.InAppMessageDestination
import inboxusecases.OpenInboxMessageUseCase
import kotlinx.coroutines.runBlocking

class InboxViewNavigation(
    private val navigation: Navigation,
    private val backNavigation: Navigator,
    private val openInboxMessageUseCase: OpenInboxMessageUseCase,
    private val supportsMessagesLocalStorage: suspend () -> Boolean
) : Navigator {
    fun navigateToMessage(message: InboxMessage) {
        // runBlocking holds the calling thread until the storage check and the chosen path finish.
        runBlocking {
            // With local storage, navigate to the message by id; otherwise the use case opens it.
            if (supportsMessagesLocalStorage()){
                InAppMessageDestination(message.id.value).let {
                    navigation.navigate(it)
                }
            }
            else{
                openInboxMessageUseCase(message)
            }
        }
    }

    override fun navigateBack() {
        backNavigation.navigateBack()
    }
}
