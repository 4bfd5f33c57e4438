package app.galralix

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import app.galralix.GalraLixView
import app.ui.theme.VolvoAppTheme
import com.galrebex.presentation.volvo.BaseBottomSheetFragment

class GalraLixView(
    private val onDismiss: () -> Unit,
) : BaseBottomSheetFragment<GalraLixView2, GalraLixContract.GalraLixVisibility>() {

    @Composable
    override fun ComposeView(
        modalBottomSheetState: ModalBottomSheetState,
        orchestrator: GalraLixView2,
        viewData: GalraLixContract.GalraLixVisibility,
    ) {
        VolvoAppTheme {
            // This calls the composable function GalraLixView, not this class: the named
            // arguments presenter and viewData pick the function.
            GalraLixView(presenter = orchestrator, viewData = viewData)
        }
    }

    /**
     * onDismiss runs after super.onDestroy on every destroy, not only when the user dismisses the
     * sheet.
     */
    override fun onDestroy() {
        super.onDestroy()
        onDismiss()
    }
}
