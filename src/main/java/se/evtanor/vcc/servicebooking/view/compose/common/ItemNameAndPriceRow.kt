/*
 * Renders a full-width item row: a title on the left and, only when the price text is not blank,
 * an end-aligned price beside it, with an optional divider underneath. The outer Column stacks the
 * Row and the divider, and the caller's modifier applies to that Column. The previews show short
 * and long title and price combinations, all with the divider hidden.
 */
package se.evtanor.vcc.servicebooking.view.compose.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText

/**
 * The modifier argument styles the whole item, while dividerModifier reaches only the divider, so
 * callers can inset the divider separately.
 */
@Composable
fun ItemNameAndPriceRow(
    modifier: Modifier = Modifier,
    title: String,
    priceValue: String,
    showDivider: Boolean = true,
    dividerModifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Weight 1f gives the title all width the price leaves over, so a long title wraps
            // instead of pushing the price off screen.
            VolvoText(
                text = title,
                modifier = Modifier
                    .weight(1f)
                    .padding(VolvoTheme.spacing.s),
                color = VolvoTheme.colors.text.primary,
            )
            // The price is only shown when there is something to show
            if (priceValue.isNotBlank()) {
                // The Row scope is passed so priceWeight can size the price from its text. A blank
                // price skips this branch, leaving the title the whole width.
                VolvoText(
                    text = priceValue,
                    modifier = Modifier
                        .priceWeight(this, priceValue)
                        .padding(VolvoTheme.spacing.s),
                    color = VolvoTheme.colors.text.primary,
                    textAlign = TextAlign.End,
                )
            }
        }
        // The divider sits below the Row inside the Column, so it spans the full item width.
        if (showDivider) {
            ServiceListItemDivider(dividerModifier)
        }
    }
}

@DevicePreviews
@Composable
private fun ItemNameAndPriceRowPreview() {
    ItemNameAndPriceRow(
        title = "Services",
        priceValue = "200$",
        showDivider = false,
    )
}

/**
 * Both texts are long here, so this preview shows how they share the width and wrap.
 */
@DevicePreviews
@Composable
private fun ItemNameAndPriceRowWithQuiteLongPriceContentPreview() {
    ItemNameAndPriceRow(
        title = "Service, and the corresponding description of the service",
        priceValue = "An unexpected super long text including the 200$ price",
        showDivider = false,
    )
}

@DevicePreviews
@Composable
private fun ItemNameWithQuiteLongAndExpectedPriceContentPreview() {
    ItemNameAndPriceRow(
        title = "Service, and the corresponding description of the service",
        priceValue = "From 299.95$",
        showDivider = false,
    )
}
