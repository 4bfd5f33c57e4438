/*
 * Renders the annual-mileage picker from the interactor's UI state. While loading it draws
 * nothing. Once data arrives it shows a titled header with a tooltip, then a spaced, selectable
 * list. Tooltip taps and picks are forwarded to the orchestrator, and the current selection is
 * also pushed to it when the data branch first composes.
 */
package com.galrebex.insurance.ui.carparksales.embeddedsales.components.carmileage

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import menu.VolvoMenuItem
import model.CarMileageUiState
import resources.StringResources
import theme.AppSpacing
import widgets.AirPurificationScreenEnablers
import widgets.PolicyDetailsContract

@Composable
internal fun CarMileageComponentComposeView(
    modifier: Modifier = Modifier,
    orchestrator: LoadPoliciesUseCase,
    viewData: CarMileageComponentInteractor.ViewData,
) {
    val uiState by viewData.uiState.collectAsStateWithLifecycle()

    // Binding the delegated value to a local lets the branches smart-cast it to Data.
    when (val state = uiState) {
        is CarMileageUiState.Data -> {
            // Reports the initially selected mileage to the orchestrator once.
            LaunchedEffect(Unit) {
                // Keyed on Unit, so later changes to state.selected don't relaunch this. Those
                // reach the orchestrator through the list callback instead.
                orchestrator.onMenuItemSelected(state.selected)
            }
            CarMileageComponentContentView(
                modifier = modifier,
                state = state,
                onMenuItemSelected = orchestrator::onMenuItemSelected,
                onToolTipClicked = orchestrator::onToolTipClicked,
            )
        }

        // Loading composes nothing, so the header and spacer only appear with data.
        CarMileageUiState.Loading -> Unit
    }
}

@Composable
private fun CarMileageComponentContentView(
    modifier: Modifier = Modifier,
    state: CarMileageUiState.Data,
    onMenuItemSelected: (VolvoMenuItem) -> Unit,
    onToolTipClicked: () -> Unit,
) = Column(modifier = modifier) {
    PolicyDetailsContract(
        title = stringResource(StringResources.annual_mileage),
        tooltip = state.tooltip,
        onToolTipClicked = onToolTipClicked,
    )

    Spacer(Modifier.height(AppSpacing.dimensions.m))

    // The list receives a one-element selection and forwards only the first returned item, so it
    // acts as a single choice.
    AirPurificationScreenEnablers(
        title = state.selected.text.resolve(),
        items = state.items,
        selected = listOf(state.selected),
        onSelectedItemsChanged = { selectedItems ->
            onMenuItemSelected(selectedItems.first())
        },
    )
}
