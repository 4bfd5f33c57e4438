/*
 * A bottom-sheet fragment whose content is FactoryResetGuideClassicSpaComposeView, wrapped in
 * VolvoAppTheme. factoryResetGuideModule declares the orchestrator and view-data beans in a view
 * scope keyed to this class.
 */
package garage.factoryreset

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.car.garage.ui.endownership.factoryresetguide.FactoryResetGuideClassicSpaComposeView
import com.galrebex.presentation.volvo.BaseBottomSheetFragment

class FactoryResetGuideClassicSpaView :
    BaseBottomSheetFragment<
        FactoryResetGuideOrchestrator,
        FactoryResetGuideContract.FactoryResetGuideViewDataMarker,
    >() {

    @Composable
    override fun ComposeView(
        modalBottomSheetState: ModalBottomSheetState,
        orchestrator: FactoryResetGuideOrchestrator,
        viewData: FactoryResetGuideContract.FactoryResetGuideViewDataMarker,
    ) {
        // Only the orchestrator is handed to the composable, and the sheet state and view data
        // stay here.
        VolvoAppTheme {
            FactoryResetGuideClassicSpaComposeView(
                orchestrator = orchestrator,
            )
        }
    }
}
