/*
 * Renders the charging-type selection screen in Compose: a scaffold holding a navigation bar, a
 * scrolling list of selectable option cards and a continue button. State arrives only through the
 * StateFlows in TormeVikVariantSelectionFlows, which each child composable collects itself. Each
 * click handler calls a method on the TormeVikVariantSelectionView orchestrator rather than
 * changing anything locally.
 */
package app.charging.view

import app.resources2.StringResourceIds
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import app.ui.theme.VolvoTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType
import com.galrebex.car.charge.calmelio.ui.agnostic.variant.TormeVikVariantSelectionContract.TormeVikVariantSelectionFlows
import com.galrebex.car.charge.calmelio.ui.agnostic.variant.TormeVikVariantSelectionView
import com.galrebex.volvoappui.VolvoScaffold
import torravan.buttons.VolvoButton
import com.galrebex.torravan.datadisplay.card.selectablecard.VolvoSelectableCard
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.withTestTagAsResourceId
import headers.TitleText

@Composable
internal fun TormeVikVariantSelectionComposeView(
    orchestrator: TormeVikVariantSelectionView,
    viewData: TormeVikVariantSelectionFlows
) = VolvoScaffold {
    // padding(it) applies the padding the scaffold passes to its content, so the column keeps
    // clear of whatever the scaffold reserves.
    Column(
        modifier = Modifier
            .padding(it)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The back icon calls orchestrator.reset(). The bar has no title; the heading lives inside
        // the scrolling area instead.
        VolvoNavigationBar(
            modifier = Modifier.withTestTagAsResourceId("navigation_view"),
            actionButtons = listOf(
                NavigationButton.backIcon { orchestrator.reset() },
            ),
        )
        // weight(1f) gives the card list all height left after the bar and button, so the list
        // scrolls while the button stays in view at the bottom.
        CenterView(modifier = Modifier.weight(1f), orchestrator = orchestrator, viewData = viewData)
        ButtonView(orchestrator, viewData)
    }
}

/**
 * Draws the heading and one card per option, and highlights the card matching the current
 * selection.
 */
@Composable
private fun CenterView(
    modifier: Modifier,
    orchestrator: TormeVikVariantSelectionView,
    viewData: TormeVikVariantSelectionFlows
) {
    // collectAsState makes this composable recompose whenever either flow emits; both are read
    // through .value below.
    val options = viewData.optionsFlow.collectAsState()
    val selectedOption = viewData.selectedOptionFlow.collectAsState()
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TitleText(
            modifier = Modifier
                .withTestTagAsResourceId("header_view")
                .padding(top = VolvoTheme.dimens.spacingMd, bottom = VolvoTheme.dimens.spacingLg),
            text = stringResource(StringResourceIds.charge_SC_type_selection_heading),
            alignment = HeaderAlignment.Start
        )
        // Cards follow the order of the options list; an empty list leaves only the heading. Both
        // when blocks have no else branch, so a new ChargingOptionType value needs a branch in
        // each.
        options.value.forEach { option ->
            val title = when (option.chargingOptionType) {
                ChargingOptionType.ESL_SPOT -> stringResource(StringResourceIds.charge_SC_type_selection_spotprice)
                ChargingOptionType.ESL_DEMAND -> stringResource(StringResourceIds.charge_SC_type_selection_demand)
                ChargingOptionType.OVO_FIXED -> stringResource(StringResourceIds.charge_SC_type_selection_ovo)
                ChargingOptionType.VEHICLE_BATTERY_HEALTH -> stringResource(StringResourceIds.charge_SC_type_selection_batteryhealth)
                // UNKNOWN maps to an empty string instead of a resource, so its card still
                // appears.
                ChargingOptionType.UNKNOWN -> ""
            }
            // Uses the same type-to-resource mapping as the title, picking the matching _desc
            // string.
            val description = when (option.chargingOptionType) {
                ChargingOptionType.ESL_SPOT -> stringResource(StringResourceIds.charge_SC_type_selection_spotprice_desc)
                ChargingOptionType.ESL_DEMAND -> stringResource(StringResourceIds.charge_SC_type_selection_demand_desc)
                ChargingOptionType.OVO_FIXED -> stringResource(StringResourceIds.charge_SC_type_selection_ovo_desc)
                ChargingOptionType.VEHICLE_BATTERY_HEALTH -> stringResource(StringResourceIds.charge_SC_type_selection_batteryhealth_desc)
                ChargingOptionType.UNKNOWN -> ""
            }
            // Selection is decided by ==, so the option type's equals controls highlighting.
            // Tapping a card sends that option to orchestrator.showState.
            VolvoSelectableCard(
                modifier = Modifier.padding(
                    horizontal = VolvoTheme.dimens.spacingXl,
                    vertical = VolvoTheme.dimens.spacingSm
                ),
                title = title,
                message = description,
                isSelected = option == selectedOption.value,
                onClick = { orchestrator.showState(option) }
            )
        }
    }
}

/**
 * Full-width continue button whose enabled flag comes from a flow.
 */
@Composable
private fun ButtonView(orchestrator: TormeVikVariantSelectionView, viewData: TormeVikVariantSelectionFlows) {
    val continueEnabled = viewData.isContinueButtonEnabled.collectAsState()
    // The click calls orchestrator.clearSelection(), and is inert while isContinueButtonEnabled is
    // false.
    VolvoButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = VolvoTheme.dimens.spacingXl, vertical = VolvoTheme.dimens.spacingLg)
            .withTestTagAsResourceId("button_view"),
        text = stringResource(StringResourceIds.charge_btn_continue),
        enabled = continueEnabled.value,
        onClick = { orchestrator.clearSelection() }
    )
}
