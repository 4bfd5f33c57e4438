/*
 * Renders the charge limit entry card as a one-row list item whose trailing part follows a
 * CostDisplay state flow. ChargeLimitComposeView hands the status flow and the orchestrator's
 * goBack to ChargeLimitCard. ChargeLimitCard collects the flow and maps the current value to a
 * ListAccessory: a progress indicator for NoDisplay, otherwise text that fires the same click.
 * That one mapping also decides whether the card is clickable and how opaque it is.
 */
package com.galrebex.car.charge.braderel.ui.chargelimit.entrycard.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import com.galrebex.car.charge.braderel.ui.chargelimit.entrycard.ChargeLimitEntryCardView
import com.galrebex.torravan.datadisplay.list.ListAccessory
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemOneRow
import com.galrebex.car.charge.braderel.ui.chargelimit.entrycard.ChargeLimitContract.ChargeLimitStatusSource
import display.CostDisplay
import kotlinx.coroutines.flow.StateFlow
import resources.R
import app.ui.theme.VolvoTheme

@Composable
fun ChargeLimitComposeView(
    orchestrator: ChargeLimitEntryCardView,
    viewData: ChargeLimitStatusSource,
) {
    ChargeLimitCard(
        viewData = viewData.statusFlow,
        // goBack is the card's click: it opens the charge limit screen.
        onClick = orchestrator::goBack,
    )
}

@Composable
private fun ChargeLimitCard(
    viewData: StateFlow<CostDisplay>,
    onClick: () -> Unit,
) {
    // The card recomposes on each emission, and it starts from the flow's current value, so no
    // initial value is given.
    val currentData by viewData.collectAsState()
    // Click and alpha both read isEnabled. A NoDisplay state leaves the box unclickable and drawn
    // at 0.3 opacity, while Cost or PercentDisplay leave it fully opaque and clickable.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(VolvoTheme.dimensions.listItemHeight)
            .clickable(
                onClick = onClick,
                enabled = currentData.isEnabled(),
            )
            .padding(vertical = VolvoTheme.dimensions.verticalPadding)
            .alpha(if (currentData.isEnabled()) 1f else 0.3f),
        contentAlignment = Alignment.Center,
    ) {
        val value = stringResource(id = R.string.charge_limit)
        // Passing onClick here makes the trailing text clickable as well, so tapping the text or
        // the row calls the same handler.
        val trailingComponentType = currentData.toTrailingComponentType(onClick = onClick)
        VolvoSecondaryListItemOneRow(
            primaryText = value,
            showDivider = false,
            primaryTextTestTag = "charge_limit_edit",
            trailingComponentType = trailingComponentType,
        )
    }
}

// The entry is disabled while the value is still loading.
@Composable
private fun CostDisplay.isEnabled(): Boolean {
    // The accessory is built with the default no-op click only to check its type, and the click
    // itself is never used.
    val type: ListAccessory = this.toTrailingComponentType()
    return type !is ListAccessory.ProgressAccessory
}

/**
 * Cost shows "--", PercentDisplay shows its own text, and NoDisplay shows a progress accessory
 * that ignores onClick.
 */
@Composable
private fun CostDisplay.toTrailingComponentType(onClick: () -> Unit = {}): ListAccessory =
    when (this) {
        is CostDisplay.Cost -> toEmptyTrailingType(onClick = onClick)
        is CostDisplay.NoDisplay -> toLoadingTrailingType()
        is CostDisplay.PercentDisplay -> toLoadedTrailingType(
            value = text,
            onClick = onClick,
        )
    }

@Composable
private fun toEmptyTrailingType(onClick: () -> Unit) =
    toIconTrailingComponentType(text = "--", onClick = onClick)

@Composable
private fun toLoadedTrailingType(
    value: String,
    onClick: () -> Unit,
) = toIconTrailingComponentType(text = value, onClick = onClick)

private fun toLoadingTrailingType() =
    ListAccessory.ProgressAccessory()

/**
 * The text colour comes from VolvoTheme, which is why this and its callers must run inside
 * composition.
 */
@Composable
private fun toIconTrailingComponentType(
    text: String,
    onClick: () -> Unit,
) = ListAccessory.IconAccessory(
    contentDescription = "charge_limit",
    splitText = text,
    splitTextColor = VolvoTheme.colors.text.secondary,
    splitTextOnClick = { onClick() },
)
