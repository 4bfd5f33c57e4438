package com.galrebex.insurance.ui.smartcomponents.policies

import iconset.IconSet
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.icons.shieldChecked24
import app.insurance.components.insurancePolicyItem
import app.resources2.StringResourceIds
import app.insurance.Policy
import com.galrebex.insurance.ui.smartcomponents.policies.model.InsurancePoliciesUiState
import com.galrebex.insurance.ui.smartcomponents.policies.model.InsurancePoliciesUiState.PoliciesData
import com.galrebex.torravan.datadisplay.card.CardAction
import com.galrebex.torravan.datadisplay.card.VolvoCardListItem
import app.ui.theme.VolvoTheme

@Composable
internal fun InsurancePoliciesComposeView(
    orchestrator: InsurancePoliciesOrchestrator,
    viewData: InsurancePoliciesContract.StateProvider
) {
    // Each new value from the StateFlow triggers a recomposition with the latest state.
    val uiState by viewData.getStates().collectAsState()

    // Loading shows the setup banner, not a progress indicator. Every other state, including the
    // Empty initial value from the mapper, draws nothing.
    when (val state = uiState) {
        is PoliciesData -> {
            InsurancePoliciesContentView(
                uiState = state,
                onInsurancePolicyClicked = orchestrator::onInsurancePolicyClicked,
            )
        }

        is InsurancePoliciesUiState.Loading -> {
            InsuranceSetupBannerView(
                onBannerClicked = orchestrator::onInsuranceSetupBannerClicked
            )
        }

        else -> {
            /* no-op */
        }
    }
}

@Composable
internal fun InsurancePoliciesContentView(
    modifier: Modifier = Modifier,
    uiState: PoliciesData,
    onInsurancePolicyClicked: ((Policy) -> Unit),
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // One clickable row per policy, in list order. An empty list draws an empty column.
        uiState.policies.forEach { policy ->
            Row(
                modifier = Modifier.clickable(
                    onClick = { onInsurancePolicyClicked(policy) },
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The item gets the same callback as its row, so clicks inside the item and on the
                // row both lead to onInsurancePolicyClicked.
                insurancePolicyItem(policy, onInsurancePolicyClicked)
            }
        }
    }
}

@Composable
private fun InsuranceSetupBannerView(
    modifier: Modifier = Modifier,
    onBannerClicked: () -> Unit,
) {
    // With CardAction.EmptyAction the card has no separate action, and a tap on the card goes to
    // onBannerClicked.
    VolvoCardListItem(
        modifier = modifier.padding(
            vertical = VolvoTheme.spaceScheme.verticalSpacing
        ),
        title = stringResource(StringResourceIds.insurance_setup_banner_title),
        subTitle = stringResource(StringResourceIds.insurance_setup_banner_subtitle),
        action = CardAction.EmptyAction,
        iconState = getShieldChecked24(iconSet = IconSet),
        onClicked = onBannerClicked
    )
}
