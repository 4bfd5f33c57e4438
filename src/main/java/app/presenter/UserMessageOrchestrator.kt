/*
 * Connects the message-to-dealer editor to the booking use cases. On start it loads the stored
 * message into the editor once. Send and close both save the editor's current text before closing
 * navigation.
 */
package app.presenter

import booking.usecases.MessageHandler
import booking.usecases.StringFlowProvider
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class UserMessageOrchestrator(
    val presentable: MessageToDealerContract.ContentEditor,
    val navigation: BackHandler,
    val analytics: MessageToDealerScreen,
    viewCoroutineScope: CoroutineScope,
    val getUserMessageUseCase: StringFlowProvider,
    val saveUserMessageUseCase: MessageHandler,

    ) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    MessageToDealerOrchestrator {



    override fun setMessage(value: String) {
        presentable.setContent(value)
    }

    /**
     * Keeps the edited text in the booking, then leaves.
     */
    override fun send() {
        saveUserMessageUseCase(presentable.content().value)
        navigation.close()
    }

    override fun close() {
        // Close saves just like send, so leaving without sending still keeps the edited text.
        saveUserMessageUseCase(presentable.content().value)
        navigation.close()
    }

    override fun onStart() {
        super.onStart()
        // first() takes only the first emission, so later updates to the stored message don't
        // overwrite what the user types; a null message becomes an empty string.
        launch { presentable.setContent(getUserMessageUseCase().first().orEmpty()) }
    }
}
