/*
 * Shows the message-to-dealer bottom sheet. The fragment passes the injected orchestrator and the
 * current view data to a Compose view inside the app theme, so every user action goes back through
 * the orchestrator.
 */
package se.evtanor.vcc.servicebooking.view.fragments.messagetodealer

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeBottomSheetFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme
import se.evtanor.vcc.servicebooking.view.fragments.messagetodealer.compose.MessageToDealerDialogComposeView

/**
 *
 * Bottom sheet where the user writes a message to the dealer
 */
class MessageToDealerDialogView(): BaseComposeBottomSheetFragment<MessageToDealerCallbacks, MessageToDealerContract.ViewData>() {

    @Composable
    override fun ComposeView(
        modalBottomSheetState: ModalBottomSheetState,
        orchestrator: MessageToDealerCallbacks,
        viewData: MessageToDealerContract.ViewData
    ) {
        VolvoAppTheme {
            // Passing the orchestrator as the callbacks sends typing, sending and back actions to
            // it.
            MessageToDealerDialogComposeView(
                callbacks = orchestrator,
                viewData = viewData
            )
        }
    }
}
