/*
 * Renders a full-width card for the location minimum battery level setting from two StateFlows in
 * ViewDataStreams. The enabled and text flows and the orchestrator's onTap pass down to
 * LanleRelCard, which dims the card and gates its clicks on the enabled value. LanleRelEntryView
 * then builds the two-row list item. toTrailingComponentType picks its trailing accessory: a
 * progress indicator while enabled is false, otherwise the formatted text as accent-colored split
 * text that calls the same onTap.
 */
package com.galrebex.car.charge.braderel.ui.lanlerel.locationbased.entrycard.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import app.icons.Battery1024
import iconset.IconSet
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme
import com.galrebex.car.charge.braderel.ui.lanlerel.locationbased.entrycard.LanleRelContract
import com.galrebex.car.charge.braderel.ui.lanlerel.locationbased.entrycard.LanleRelView
import com.galrebex.torravan.datadisplay.list.ListAccessory
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemTwoRow
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.TextData
import kotlinx.coroutines.flow.StateFlow

/**
 * Entry point: shows the enabled and text flows and sends clicks to the orchestrator's
 * onTap.
 */
@Composable
internal fun LanleRelComposeView(
    orchestrator: LanleRelView,
    viewData : LanleRelContract.ViewDataStreams
) {
    // The bound reference orchestrator::onTap is the only click handler for both the whole card
    // and the trailing text.
    LanleRelCard(
        viewData.enabledFlow,
        viewData.textFlow,
        orchestrator::onTap
    )
}

@Composable
private fun LanleRelCard(
    isChargeEnabledFlow: StateFlow<Boolean>,
    textFlow: StateFlow<TextData>,
    onClick: () -> Unit
) {
    // collectAsState starts from the StateFlow's current value, so the first frame already has the
    // right alpha and clickability and later emissions recompose.
    val isChargeEnabled by isChargeEnabledFlow.collectAsState()
    // Dimmed and not clickable while charging is disabled
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .alpha(if (isChargeEnabled) 1.0f else 0.3f)
            .clickable(isChargeEnabled) { onClick() }
        ,
        contentAlignment = Alignment.Center
    ) {
        // The enabled flow is reused as switchFlow, so while charging is disabled the trailing
        // slot shows the loading indicator instead of the value.
        LanleRelEntryView(textFlow, isChargeEnabledFlow, onClick)
    }
}

@Composable
private fun LanleRelEntryView(
            lanleRelFlow : StateFlow<TextData>,
            switchFlow : StateFlow<Boolean>,
            onClick : () -> Unit,
) {
    // rememberVectorPainter keeps the same painter across recompositions, so changes to the text
    // or enabled state do not rebuild it.
    val leadingIcon = IconData(painter = rememberVectorPainter(IconSet.Battery1024), contentDescriptor = "location_minimum_battery_level_icon")
    val lanleRel by lanleRelFlow.collectAsState()
    val switchOn by switchFlow.collectAsState()
    // Because the accessory is rebuilt on each recomposition, a new text or enabled value updates
    // the trailing slot.
    val trailingComponentType = toTrailingComponentType(lanleRel, switchOn, onClick)
    VolvoSecondaryListItemTwoRow(
        primaryText = stringResource(id= StringResourceIds.charge_location_setting_min_SOC) ,
        secondaryText = stringResource(id= StringResourceIds.charge_location_setting_min_SOC_desc),
        leadingIcon = leadingIcon,
        divider = false,
        contentDescription = "location_minimum_battery_level_edit",
        primaryTextContentDescription = "location_minimum_battery_level_title",
        secondaryTextContentDescription = "location_minimum_battery_level_subtitle",
        trailingComponentType = trailingComponentType,
        // No click of its own: taps reach onClick through the enclosing Box, as on the amperage row.
        onClick = null,
    )
}

@Composable
fun toTrailingComponentType(
   lanleRel: TextData,
   switchOn : Boolean,
   onClick: () -> Unit = { }
): ListAccessory {
    // If switchOn is false, the text is never formatted and a ProgressAccessory is returned. If it
    // is true, lanleRel.format() becomes the split text.
    return if(!switchOn) createLoadingTrailing() else toLoadedTrailingType(lanleRel.format(), onClick)

}

@Composable
private fun toLoadedTrailingType(percentage : String, onClick: () -> Unit) =
    toIconTrailingComponentType(percentage, onClick)

@Composable
private fun toIconTrailingComponentType(
    percentage: String,
    onClick: () -> Unit
): ListAccessory.IconAccessory {

    // The split text's own tap forwards to onClick, giving the value a click target besides the
    // enclosing Box.
    return ListAccessory.IconAccessory(
        contentDescription = "location_minimum_battery_level",
        splitText = percentage,
        splitTextColor = VolvoTheme.colors.accent.primary,
        splitTextOnClick = { onClick() }
    )
}

private fun createLoadingTrailing(): ListAccessory.ProgressAccessory {
    return ListAccessory.ProgressAccessory(
            contentDescription = "location_minimum_battery_level_loading",
    )
}
