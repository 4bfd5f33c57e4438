/*
 * Fragment that renders the guide's first page with Compose inside the app theme.
 * BaseToolbarFragment supplies the orchestrator and the view data.
 */
package com.galrebex.car.garage.ui.endownership.factoryresetguide.icup.initial

import androidx.compose.runtime.Composable
import com.galrebex.car.garage.ui.endownership.factoryresetguide.icup.initial.FactoryResetGuideIcupInitialContract.FactoryResetGuideIcupInitialViewData
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

class FactoryResetGuideIcupInitialView : BaseToolbarFragment<FactoryResetGuideIcupInitialOrchestrator, FactoryResetGuideIcupInitialViewData>() {

    @Composable
    override fun ComposeView(orchestrator: FactoryResetGuideIcupInitialOrchestrator, viewData: FactoryResetGuideIcupInitialViewData) {
        VolvoAppTheme {
            // The view data is not used here because its interface has no members, so only the
            // orchestrator is passed on.
            FactoryResetGuideIcupInitialComposeView(
                orchestrator = orchestrator
            )
        }
    }
}
