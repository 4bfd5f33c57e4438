/*
 * Lays out one list entry as a full-width row, with a title on the left and an optional
 * right-aligned price, and an optional divider beneath it. The caller's modifier wraps the whole
 * column, while dividerModifier reaches only the divider.
 */
package com.galrebex.service.booking.ui.compose.common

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
import app.ui.text2.VolvoText as volvoText
import com.galrebex.service.booking.ui.compose.common.ServiceListItemDivider
import app.ui.theme.VolvoTheme

@Composable
internal fun ItemNameAndPriceRow(
    modifier: Modifier = Modifier,
    title: String,
    priceValue: String,
    hasDivider: Boolean = true,
    dividerModifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.then(Modifier.fillMaxWidth().wrapContentHeight()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            Modifier.fillMaxWidth().wrapContentHeight(),
        ) {
            // weight(1f) gives the title all the width left over once the price is measured, so a
            // long title wraps instead of pushing the price off the row.
            volvoText(
                text = title,
                modifier = Modifier
                    .weight(1f)
                    .padding(VolvoTheme.spacing.medium),
                color = VolvoTheme.colors.text.primary,
            )

            // A blank price is not drawn, so the title then fills the whole row.
            if (priceValue.isNotBlank()) {
                // The price's width comes from withPriceWidth, which is given the row scope and
                // the price string, and the price text is aligned to the end.
                volvoText(
                    text = priceValue,
                    modifier = Modifier
                        .withPriceWidth(this, priceValue)
                        .padding(VolvoTheme.spacing.medium),
                    color = VolvoTheme.colors.text.primary,
                    textAlign = TextAlign.End,
                )
            }
        }
        // With hasDivider false the entry ends right after the row, with no separator line.
        if (hasDivider) {
            ServiceListItemDivider(dividerModifier)
        }
    }
}
