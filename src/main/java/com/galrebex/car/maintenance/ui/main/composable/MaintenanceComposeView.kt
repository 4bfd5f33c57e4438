/*
 * Builds the maintenance screen: a scaffold holding a navigation bar with a back button, a title
 * header, a scrolling column of service status, appointment and warning sections, and a
 * quick-actions row pinned beneath it. All displayed data comes from one MaintenanceState, and
 * every user action is routed back to the orchestrator through method references. MaintenanceView
 * supplies both from a Koin scope.
 */
package com.galrebex.car.maintenance.ui.main.composable

import androidx.compose.foundation.layout.Arrangement
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galrebex.car.maintenance.ui.main.MaintenanceViewOrchestrator
import maintenance.ui.MaintenanceContract.MaintenanceState
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import headers.VolvoHeader
import org.koin.core.scope.Scope
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme

@Composable
internal fun MaintenanceComposeView(
    orchestrator: MaintenanceViewOrchestrator,
    viewData: MaintenanceState
) {
    // The lambda parameter `it` is the scaffold's content padding, applied to the outer column so
    // the screen content stays clear of the scaffold's insets.
    VolvoScaffold {
        Column(
            modifier = Modifier.padding(paddingValues = it),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            VolvoNavigationBar(
                navigationButton = NavigationButton.backIcon {
                    orchestrator.onBackPressed()
                }
            )
            // The two chained padding calls add together, giving the header the theme's horizontal
            // inset on both sides plus the theme's bottom spacing below it.
            VolvoHeader(
                modifier = Modifier.padding(
                    vertical = 0.dp,
                    horizontal = VolvoTheme.spacing.horizontalPadding
                ).padding(
                    bottom = VolvoTheme.spacing.bottomPadding
                ),
                header = stringResource(StringResourceIds.maintenance_title)
            )
            // rememberScrollState keeps the scroll position across recompositions.
            val scrollState = rememberScrollState()
            // weight(1f) gives this column only the height left over after the bar, header and
            // quick actions, so just this region scrolls while the quick actions stay at the
            // bottom.
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .weight(weight = 1f)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ServiceStatusSection(
                    viewData.summary,
                    actionsOnClick = orchestrator::handleAction
                )
                // Service booking and appointment selection go to their own orchestrator methods
                // rather than through handleAction like the other sections.
                AppointmentsSection(
                    viewData.sections,
                    viewData.refreshing,
                    viewData.showLoading,
                    serviceHistoryOnClick = orchestrator::openServiceBooking,
                    appointmentOnClick = orchestrator::selectAppointment,
                )
                WarningsStatusSection(
                    viewData.items,
                    actionsOnClick = orchestrator::handleAction
                )
            }
            // Quick actions stay below the scrolling content
            QuickActionsView(
                viewData.actions,
                actionsOnClick = orchestrator::handleAction
            )
        }
    }
}

@Composable
fun Scope.MaintenanceView() {
    // Both arguments are resolved by type from this Koin scope, the orchestrator first and the
    // MaintenanceState second, so the scope needs a definition for each or get() throws.
    MaintenanceComposeView(
        get(),
        get()
    )
}
