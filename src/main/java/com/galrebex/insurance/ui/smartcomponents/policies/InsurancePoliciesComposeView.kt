/*
 * Draws the insurance policies area from a state flow and forwards taps to the orchestrator. The
 * top composable collects the provider's states and picks one view per state. Policy data becomes
 * a tappable column of policy items. A not-consented state becomes the setup card, and any other
 * state renders nothing. Taps reach the orchestrator only through the method references passed
 * down.
 */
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
import insurance3.InsurancePolicyItem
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
    // collectAsState recomposes this function on each new state. For a StateFlow, its current
    // value is the starting value, so a state is drawn from the first frame.
    val uiState by viewData.getStates().collectAsState()

    // Without consent the setup banner shows. Every other state, including the Empty initial
    // value from the mapper, draws nothing.
    when (val state = uiState) {
        is PoliciesData -> {
            // The data state lists every policy it holds, and a tap passes that Policy to the
            // orchestrator.
            InsurancePoliciesContentView(
                uiState = state,
                onInsurancePolicyClicked = orchestrator::onInsurancePolicyClicked,
            )
        }

        is InsurancePoliciesUiState.NotConsented -> {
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
    // Policies stack top to bottom in list order, and an empty policies list yields an empty
    // column.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        uiState.policies.forEach { policy ->
            Row(
                modifier = Modifier.clickable(
                    onClick = { onInsurancePolicyClicked(policy) },
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // InsurancePolicyItem is handed the same click callback that the surrounding row
                // already uses.
                InsurancePolicyItem(policy, onInsurancePolicyClicked)
            }
        }
    }
}

@Composable
private fun InsuranceSetupBannerView(
    modifier: Modifier = Modifier,
    onBannerClicked: () -> Unit,
) {
    // The card has no trailing action, and its onClick is the banner callback. Vertical padding
    // from the theme spacing separates it from neighbouring content.
    VolvoCardListItem(
        modifier = modifier.padding(
            vertical = VolvoTheme.spaceScheme.verticalSpacing
        ),
        primaryText = stringResource(StringResourceIds.insurance_setup_banner_title),
        secondaryText = stringResource(StringResourceIds.insurance_setup_banner_subtitle),
        trailingComponentType = CardAction.EmptyAction,
        leadingIcon = IconSet.ShieldChecked24,
        onClick = onBannerClicked
    )
}
