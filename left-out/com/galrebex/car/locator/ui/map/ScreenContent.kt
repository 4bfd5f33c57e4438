/*
 * Builds the map screen's body inside one padded Box. It collects several state flows from the
 * view data and picks one of two map views based on the details flag. Over the map it stacks a
 * search view and the floating buttons in a right-aligned column, then adds an address view and up
 * to four centered dialogs, each shown only while its flag is true. Every dialog button calls a
 * private handler that forwards to the orchestrator, and the companion helpers only unwrap State
 * values.
 */
package com.galrebex.car.locator.ui.map

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.maps.android.compose.MapType
import com.galrebex.composablecomponents.map.rememberVolvoMapState
import com.galrebex.fenritix.ui.chargingstationdetails.ShowAlertDialog
import com.galrebex.braderel.ui.startchargingscreen.UnableToChargeDialog
import androidx.compose.ui.res.stringResource
import strings.PublicChargingStrings
import theme.AppTheme

/**
 * The flows, orchestrator, drawer width and scaffold state are given once at construction and read
 * again on every recomposition of Content; accountLinking is only handed on to
 * MapFloatingOptionsButtons.
 */
class ScreenContent(
    private val stateFlows: CarLocatorViewData.CarLocatorStateFlows,
    private val orchestrator: CarLocatorView,
    private val drawerWidth: Float,
    private val accountLinking: BottomSheetScaffoldState
) {
    /**
     * The innerPadding from the enclosing scaffold goes on the outer Box, so every layer below
     * starts inside that padding.
     */
    @Composable
    fun Content(innerPadding: PaddingValues) {
        // Box draws its children in declaration order, so the map comes first and the dialogs
        // declared last appear above the column and the address view; with propagateMinConstraints
        // false each child keeps its own minimum size.
        Box(
            modifier = Modifier.padding(innerPadding),
            contentAlignment = Alignment.TopStart,
            propagateMinConstraints = false
        ) {
            // collectAsState subscribes during composition, and each new emission recomposes
            // Content, so the checks below always use the latest value.
            val mapType = stateFlows.getMapType().collectAsState()
            val isMapLoaded = stateFlows.getMapLoaded().collectAsState()
            val isNavTipVisibleState = stateFlows.getCarAddressVisible().collectAsState()

            // Only the compose map view provides a map state to the floating buttons
            val mapState = if (isDetailsShown(stateFlows.getDetailsShown().collectAsState())) {
                // rememberVolvoMapState keeps the same state across recompositions while this
                // branch stays composed, and showMapView receives that same instance as the
                // buttons do.
                rememberVolvoMapState().also {
                    showMapView(orchestrator, stateFlows, getMapType(mapType), it)
                }
            } else {
                // In this branch no map state exists, so the if-expression yields null and the
                // floating buttons get no state.
                showLegacyMapView(
                    orchestrator,
                    stateFlows,
                    getMapType(mapType),
                    isMapLoaded(isMapLoaded),
                    drawerWidth
                )
                null
            }

            // The column fills the Box and pushes its children to the right edge with a theme
            // spacing gap between them, so the search view sits above the buttons.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.dimensions.spacing),
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.spacing, Alignment.Top),
                horizontalAlignment = Alignment.End
            ) {
                showSearchView(orchestrator)
                MapFloatingOptionsButtons(stateFlows, orchestrator, accountLinking, mapState)
            }

            // The address view is aligned to the bottom center of the outer Box, beneath the
            // column's children.
            if (isNavTipShown(isNavTipVisibleState)) {
                showCarAddressView(Modifier.align(Alignment.BottomCenter), stateFlows)
            }
            // Each dialog flag is collected just before its check, and the dialog stays composed
            // for as long as the flag is true.
            val isSessionActive = stateFlows.getConfirmErrorVisible().collectAsState()
            if (isSessionActive(isSessionActive)) {
                // A full-size Box with center alignment places the dialog in the middle of the
                // screen and keeps it clear of the padding layout above.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // The click handlers are lambdas, so the orchestrator is only called on a
                    // click and not during composition.
                    UnableToChargeDialog.ShowChargeAlertDialog(
                        dialogTitle = stringResource(PublicChargingStrings.fenriTix_remote_confirm_error_title),
                        dialogText = stringResource(PublicChargingStrings.fenriTix_remote_confirm_error_desc),
                        onDismiss = { onErrorConfirmDismiss(orchestrator) },
                        onRetryClick = { onErrorConfirmRetry(orchestrator) }
                    )
                }
            }
            val isStopErrorVisible = stateFlows.getStopErrorVisible().collectAsState()
            if (isStopErrorShown(isStopErrorVisible)) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    UnableToChargeDialog.ShowChargeAlertDialog(
                        dialogTitle = stringResource(PublicChargingStrings.fenriTix_remote_stop_error_title),
                        dialogText = stringResource(PublicChargingStrings.fenriTix_remote_stop_error_desc),
                        onDismiss = { onStopErrorDismiss(orchestrator) },
                        onRetryClick = { onStopErrorRetry(orchestrator) }
                    )
                }
            }
            val isStopCtaVisible = stateFlows.getOngoingStopVisible().collectAsState()
            if (isStopCtaShown(isStopCtaVisible)) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    UnableToChargeDialog.ShowChargeAlertDialog(
                        dialogTitle = stringResource(PublicChargingStrings.fenriTix_remote_ongoing_stop_cta),
                        dialogText = stringResource(PublicChargingStrings.fenriTix_remote_ongoing_stop_title),
                        confirmText = stringResource(PublicChargingStrings.fenriTix_remote_ongoing_stop_cta),
                        onDismiss = { onStopOngoingDismiss(orchestrator) },
                        onRetryClick = { onStopOngoingCharge(orchestrator) }
                    )
                }
            }

            val isNavTipVisible = stateFlows.getNavigationTipVisible().collectAsState()
            if (isNavTipVisible(isNavTipVisible)) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    ShowAlertDialog(
                        dialogTitle = stringResource(PublicChargingStrings.fenriTix_station_navigation_app_tips),
                        dialogText = stringResource(PublicChargingStrings.fenriTix_popup_btntext_agree),
                        onConfirmClick = { onNavTipAgree(orchestrator) },
                        onDismiss = { onNavTipDismiss(orchestrator) }
                    )
                }
            }
        }
    }

    /**
     * Each handler takes the orchestrator as a parameter, although it is the same object the class
     * already holds.
     */
    private fun onErrorConfirmDismiss(orchestrator: CarLocatorView) {
        orchestrator.dismissErrorDialog()
    }

    private fun onErrorConfirmRetry(orchestrator: CarLocatorView) {
        orchestrator.hideSearchBar()
    }

    private fun onStopErrorDismiss(orchestrator: CarLocatorView) {
        orchestrator.clearSelectedStation()
    }

    private fun onStopErrorRetry(orchestrator: CarLocatorView) {
        orchestrator.dismissRegistrationIntro()
    }

    private fun onStopOngoingDismiss(orchestrator: CarLocatorView) {
        orchestrator.refreshChargingSession()
    }

    private fun onStopOngoingCharge(orchestrator: CarLocatorView) {
        orchestrator.hideSearchResults()
    }

    /**
     * Dismissing the navigation tip hides the map and then shows loading, while agreeing below
     * only hides the map.
     */
    private fun onNavTipDismiss(orchestrator: CarLocatorView) {
        orchestrator.setMapVisible(false)
        orchestrator.showLoading()
    }

    private fun onNavTipAgree(orchestrator: CarLocatorView) {
        orchestrator.setMapVisible(false)
    }

    /**
     * Each helper reads State.value; since they are called inside Content, that read is what makes
     * Content recompose when the value changes.
     */
    companion object {

        private fun isDetailsShown(state: State<Boolean>) = state.value

        private fun getMapType(state: State<MapType>) = state.value

        private fun isMapLoaded(state: State<Boolean>) = state.value

        private fun isStopErrorShown(state: State<Boolean>) = state.value

        private fun isStopCtaShown(state: State<Boolean>) = state.value

        private fun isNavTipShown(state: State<Boolean>) = state.value

        private fun isNavTipVisible(state: State<Boolean>) = state.value

        private fun isSessionActive(state: State<Boolean>) = state.value
    }
}
