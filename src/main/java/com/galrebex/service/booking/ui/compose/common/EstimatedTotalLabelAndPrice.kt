/*
 * Shows a full-width row with a title on the left and the estimated cost on the right, but only
 * when the cost string parses to a value that isPositive accepts. The title takes all the leftover
 * width, so the price stays at the end of the row.
 */
package com.galrebex.service.booking.ui.compose.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.text2.VolvoText as appText
import theme.AppTheme
import app.theme.toTextStyle
import com.galrebex.service.booking.ui.helpers.text.isPositive
import com.galrebex.service.booking.ui.utils.TextFormatter

@Composable
fun EstimatedTotalLabelAndPrice(
    modifier: Modifier = Modifier,
    estimatedCost: String,
    estimatedTotalTitle: String,
) {
    // The number is parsed only to decide whether the row is shown. The price itself is displayed
    // as the original string, so any formatting in it is kept.
    val estimatedCostToDouble = with(TextFormatter) { estimatedCost.toDoubleOrNull() }
    // If this check fails, nothing is emitted at all, and the modifier passed in is never applied.
    if (estimatedCostToDouble.isPositive()) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            appText(
                modifier = Modifier.weight(1f),
                text = estimatedTotalTitle,
                color = AppTheme.colors.content.primary,
                style = AppTheme.typography.body.toTextStyle()
            )
            appText(
                text = estimatedCost,
                color = AppTheme.colors.content.primary,
                style = AppTheme.typography.body.toTextStyle()
            )
        }
    }
}
