/*
 * Renders the maintenance screen from one view-data snapshot and sends every user action to an
 * orchestrator. The Koin-scoped entry point looks both up and hands them to the internal
 * composable. Within the screen, a back-button bar and title sit on top, then a scrolling middle
 * section for warnings and appointments, then the action list fixed at the bottom.
 */
package com.galrebex.car.maintenance.ui

import androidx.compose.foundation.layout.Column
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import components.AppointmentInformationTextHelper
import components.MaintenanceList
import com.galrebex.car.maintenance.ui.main.MaintenanceViewOrchestrator
import components.MaintenanceWarningHelper
import headers.PageTitle
import maintenance.R
import org.koin.core.scope.Scope

@Composable
internal fun MaintenanceComposeView(
    orchestrator: MaintenanceOrchestrator,
    viewData: MaintenanceContract.MaintenanceViewData,
) {
    // The scaffold's padding values are applied to the outer column so that content is not drawn
    // under the scaffold's own areas.
    VolvoScaffold { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues)) {
            VolvoNavigationBar(
                navigationButton = NavigationButton.backIcon { orchestrator.onBackPressed() },
            )
            PageTitle(title = stringResource(R.string.maintenance_title))
            // The weight of 1 lets this scrolling column take only the height left over, which
            // keeps the action list below it on screen.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1f)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Warning clicks share the same orchestrator handler as the items in the action
                // list.
                MaintenanceWarningHelper(
                    warnings = viewData.warnings,
                    navigateToWarningView = orchestrator::actionsOnClick,
                )

                AppointmentInformationTextHelper(
                    appointments = viewData.appointments,
                    isLoading = viewData.isLoading,
                    isEmpty = viewData.isEmpty,
                    navigateToServiceHistory = orchestrator::serviceHistoryOnClick,
                    navigateToDealer = orchestrator::appointmentsOnClick,
                )

                MaintenanceViewOrchestrator(
                    maintenanceWarningList = viewData.warningItems,
                    actionsOnClick = orchestrator::actionsOnClick,
                )
            }
            // This list sits outside the scrolling column, so it does not scroll with the warnings
            // and appointments.
            MaintenanceList(maintenanceActions = viewData.actions, orchestrator::actionsOnClick)
        }
    }
}

@Composable
fun Scope.MaintenanceView() {
    // Koin's get throws if this scope has no definition for the requested type.
    MaintenanceComposeView(
        get<MaintenanceOrchestrator>(),
        get<MaintenanceContract.MaintenanceViewData>(),
    )
}
