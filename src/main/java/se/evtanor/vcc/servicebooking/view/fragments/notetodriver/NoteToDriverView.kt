/*
 * A bottom-sheet fragment that draws the note-to-driver compose screen inside the app theme. It
 * uses the orchestrator and view data that the base class hands to ComposeView, and it calls the
 * onDismiss callback when the fragment is destroyed.
 */
package se.evtanor.vcc.servicebooking.view.fragments.notetodriver

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeBottomSheetFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme
import se.evtanor.vcc.servicebooking.view.fragments.notetodriver.NoteToDriverContract.NoteToDriverViewData
import se.evtanor.vcc.servicebooking.view.fragments.notetodriver.compose.NoteToDriverComposeView

internal class NoteToDriverView(private val onDismiss: () -> Unit) : BaseComposeBottomSheetFragment<NoteToDriverOrchestrator, NoteToDriverViewData>() {
    /**
     * onDismiss runs after super.onDestroy, so the base teardown finishes before the caller is
     * told. It fires on any destruction of the fragment, not only when the user dismisses it.
     */
    override fun onDestroy() {
        super.onDestroy()
        onDismiss()
    }

    @Composable
    override fun ComposeView(modalBottomSheetState: ModalBottomSheetState, orchestrator: NoteToDriverOrchestrator, viewData: NoteToDriverViewData) {
        // Wrapping the screen in the theme lets its composables read the theme's values.
        VolvoAppTheme{
            NoteToDriverComposeView(
                orchestrator = orchestrator,
                viewData = viewData
            )
        }
    }
}
