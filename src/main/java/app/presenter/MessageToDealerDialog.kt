package app.presenter

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.presentation.volvo.BaseBottomSheetFragment
import com.galrebex.service.booking.ui.views.messagetodealer.compose.MessageToDealerDialogComposeView

/**
 * Bottom sheet for the dealer message; the base fragment passes the orchestrator and the read-only
 * content source into ComposeView.
 */
class MessageToDealerDialog :
        BaseBottomSheetFragment<MessageToDealerOrchestrator, MessageToDealerContract.ContentSource>() {
    @Composable
    override fun ComposeView(
            modalBottomSheetState: ModalBottomSheetState,
            orchestrator: MessageToDealerOrchestrator,
            viewData: MessageToDealerContract.ContentSource
    ) {
        // Wrapped in the app theme so the composed view draws with app styling.
        VolvoAppTheme {
            MessageToDealerDialogComposeView(
                    orchestrator,
                    viewData
            )
        }
    }
}
