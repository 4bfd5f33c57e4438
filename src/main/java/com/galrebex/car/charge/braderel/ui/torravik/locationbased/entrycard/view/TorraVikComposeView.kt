/*
 * Renders a full-width amp-limit list row whose trailing slot shows either a progress indicator or
 * the formatted limit text, depending on a boolean state flow. The entry composable hands the view
 * data's flows and the orchestrator's click handler to the card. The card collects the boolean to
 * gate clicks and to dim the row to 30% opacity while it is false. The inner row collects both
 * flows again and rebuilds the trailing accessory on each recomposition from the current text and
 * flag.
 */
package com.galrebex.car.charge.braderel.ui.torravik.locationbased.entrycard.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import com.galrebex.car.charge.braderel.ui.torravik.locationbased.entrycard.TorraVikContract
import com.galrebex.car.charge.braderel.ui.torravik.locationbased.entrycard.TorraVikEntryCard
import com.galrebex.torravan.datadisplay.list.ListAccessory
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemTwoRow
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.TextData
import iconset.IconSet
import app.icons.AmpMeter24
import kotlinx.coroutines.flow.StateFlow
import app.ui.theme.VolvoTheme
import androidx.compose.ui.res.stringResource
import se.evtanor.vcc.R

@Composable
internal fun TorraVikComposeView(
    orchestrator: TorraVikEntryCard,
    viewData: TorraVikContract.TorraVikViewDataFlows,
) {
    TorraVikCard(
        enabled = viewData.isClickable,
        textData = viewData.torraVik,
        onClick = orchestrator::onTorraVikClicked,
    )
}

@Composable
private fun TorraVikCard(
    enabled: StateFlow<Boolean>,
    textData: StateFlow<TextData>,
    onClick: () -> Unit,
) {
    // collectAsState recomposes this card whenever the flow emits, so clickability and opacity
    // follow the latest value.
    val isEnabled by enabled.collectAsState()
    // The whole box is the tap target, because the list item inside passes a null onClick.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                enabled = isEnabled,
                onClick = { onClick() }
            )
            .alpha(if (isEnabled) 1f else 0.3f),
    ) {
        TorraVikEntryView(
            textData = textData,
            enabled = enabled,
            onClick = onClick
        )
    }
}

@Composable
private fun TorraVikEntryView(
    textData: StateFlow<TextData>,
    enabled: StateFlow<Boolean>,
    onClick: () -> Unit,
) {
    val iconData = IconData(
        painter = rememberVectorPainter(IconSet.AmpMeter24),
        testTag = "location_amp_limit_icon"
    )
    val text by textData.collectAsState()
    // The same flow that enables clicks also serves as the loaded flag, so a disabled row shows a
    // spinner rather than text.
    val loaded by enabled.collectAsState()
    // When loaded is true, the TextData is formatted into a string, and its split text calls the
    // same onClick as the box.
    val trailing = text.toTrailingComponentType(
        loaded = loaded,
        onClick = onClick
    )

    VolvoSecondaryListItemTwoRow(
        primaryText = stringResource(R.string.charge_location_setting_amp_limit),
        secondaryText = stringResource(R.string.charge_location_setting_amp_limit_desc),
        leadingIcon = iconData,
        divider = false,
        contentDescription = "location_amp_limit_edit",
        primaryTextContentDescription = "location_amp_limit_title",
        secondaryTextContentDescription = "location_amp_limit_subtitle",
        trailingComponentType = trailing,
        onClick = null,
    )
}

/**
 * The split text is drawn in the theme's primary accent color and is tappable on its own.
 */
@Composable
private fun String.toIconTrailingComponentType(
    onClick: () -> Unit,
) = ListAccessory.IconAccessory(
    contentDescription = "location_amp_limit",
    splitText = this,
    splitTextColor = VolvoTheme.colors.accent.primary,
    splitTextOnClick = { onClick() }
)

@Composable
private fun String.toLoadedTrailingType(
    onClick: () -> Unit,
) = toIconTrailingComponentType(onClick = onClick)

private fun loadingTrailingType() = ListAccessory.ProgressAccessory(
    contentDescription = "location_amp_limit_loading"
)

/**
 * Returns a ProgressAccessory while loaded is false, and an IconAccessory otherwise. The default
 * onClick does nothing.
 */
@Composable
private fun TextData.toTrailingComponentType(
    loaded: Boolean,
    onClick: () -> Unit = { },
): ListAccessory = if (loaded) {
    this.format().toLoadedTrailingType(onClick = onClick)
} else {
    loadingTrailingType()
}
