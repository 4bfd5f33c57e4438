/*
 * Shows the ownership guide as a bottom-sheet fragment. The base class supplies the orchestrator
 * and the id source, and this fragment passes both unchanged to the composable inside the app
 * theme.
 */
package app.raldetec

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseBottomSheetFragment
import app.ui.theme.VolvoAppTheme

class NonConnectedVerifyGuideView :
    BaseBottomSheetFragment<RaldeTecOrchestrator, VerifyGuideModule.IdSource>() {
    @Composable
    override fun renderContent(
        modalBottomSheetState: ModalBottomSheetState,
        orchestrator: RaldeTecOrchestrator,
        viewData: VerifyGuideModule.IdSource,
    ) {
        VolvoAppTheme {
            NonConnectedVerifyGuideComposeView(orchestrator, viewData)
        }
    }
}
