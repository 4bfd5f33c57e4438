/*
 * Renders the car finance choice from a state flow held by the view data and sends every selection
 * to the orchestrator. The top composable collects the state and draws nothing for the placeholder
 * state. For loaded data it first reports the preselected option, then draws a header, a spacer
 * and one selectable card per option.
 */
package com.galrebex.insurance.ui.carparksales.embeddedsales.components.carfinance

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galrebex.insurance.ui.carparksales.embeddedsales.components.carfinance.CarFinanceComponentContract.OrderHistoryViewData
import com.galrebex.insurance.ui.carparksales.embeddedsales.components.carfinance.model.CarFinanceUiState.BidirectionalTormeVikLandingPageViewDataMapper
import com.galrebex.insurance.ui.carparksales.embeddedsales.components.carfinance.model.CarFinanceUiState.Data
import com.galrebex.insurance.ui.carparksales.embeddedsales.components.carfinance.model.GetCarStateUseCase
import com.galrebex.torravan.datadisplay.card.selectablecard.SelectableCard
import resources.StringResources
import theme.AppSpacing
import widgets.PolicyDetailsContract

@Composable
fun CarFinanceComponentComposeView(
    modifier: Modifier = Modifier,
    orchestrator: CarFinanceOrchestrator,
    viewData: OrderHistoryViewData,
) {
    // Collection is lifecycle-aware, so new states are only picked up while the lifecycle is at
    // least started.
    val uiState by viewData.uiState.collectAsStateWithLifecycle()
    when (val state = uiState) {
        // The placeholder state emits no UI at all until data arrives.
        BidirectionalTormeVikLandingPageViewDataMapper -> Unit
        is Data -> {
            // Reports the initially selected option (or none) to the orchestrator once.
            LaunchedEffect(Unit) {
                // Because the effect is keyed on Unit, a later Data value does not rerun it. It
                // only runs again if this branch leaves composition, for example after passing
                // through the placeholder state. If only option "b" has isSelected set, this sends
                // "b"; if none is selected it sends null.
                orchestrator.onCarFinanceOptionSelected(
                    state.options.firstOrNull { it.isSelected }?.id,
                )
            }
            CarFinanceComponentContentView(
                modifier = modifier,
                data = state,
                onOptionSelected = orchestrator::onCarFinanceOptionSelected,
            )
        }
    }
}

@Composable
private fun CarFinanceComponentContentView(
    modifier: Modifier = Modifier,
    data: Data,
    onOptionSelected: (String?) -> Unit,
) {
    Column(modifier = modifier) {
        PolicyDetailsContract(
            header = B0.c(StringResources.car_finance),
            content = data.title,
        )
        Spacer(modifier = Modifier.height(AppSpacing.defaults().itemSpacing))
        CarFinanceSelector(options = data.options, onOptionSelected = onOptionSelected)
    }
}

@Composable
private fun CarFinanceSelector(
    options: List<GetCarStateUseCase>,
    onOptionSelected: (String?) -> Unit,
) {
    // A card's highlight comes only from option.isSelected, so a click changes nothing on screen
    // until a new state arrives with that option marked.
    options.forEach { option ->
        SelectableCard(
            modifier =
                Modifier.padding(
                    bottom = AppSpacing.defaults().itemSpacing,
                ),
            header = option.value,
            isSelected = option.isSelected,
            onClick = { onOptionSelected(option.id) },
        )
    }
}
