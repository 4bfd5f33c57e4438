/*
 * Shows a full-width row with a title on the left and the estimated cost on the right. It renders
 * this only when the cost, after PriceFormatter.formatText, passes PriceValidator.isPriceValid;
 * otherwise it emits nothing.
 */
package se.evtanor.vcc.servicebooking.view.compose.common

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import se.evtanor.vcc.servicebooking.PriceValidator
import se.evtanor.vcc.servicebooking.utils.PriceFormatter

@Composable
internal fun EstimatedTotalLabelAndPrice(
    modifier: Modifier = Modifier,
    estimatedCost: String,
    estimatedTotalTitle: String
) {
    // Nothing is shown unless the formatted cost is a valid price
    if (PriceValidator.isPriceValid(PriceFormatter.formatText(estimatedCost))) {
        // The caller's modifier comes first, so its settings apply before the full width and
        // wrapped height added here.
        Row(
            modifier = modifier.then(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            )
        ) {
            // With weight 1, the title is measured after the cost and fills the width the cost
            // leaves, which pushes the cost to the right edge.
            VolvoText(
                text = estimatedTotalTitle,
                modifier = Modifier.weight(1.0f),
                color = VolvoTheme.colors.text.primary,
                textStyle = VolvoTheme.typography.bodyBold
            )
            // The raw estimatedCost is displayed here, not the formatted string that was
            // validated.
            VolvoText(
                text = estimatedCost,
                color = VolvoTheme.colors.text.primary,
                textStyle = VolvoTheme.typography.bodyBold
            )
        }
    }
}

@Preview
@Composable
private fun EstimatedTotalLabelAndPricePreview() {
    EstimatedTotalLabelAndPrice(
        modifier = Modifier,
        estimatedCost = "545.00\$",
        estimatedTotalTitle = "Estimated total"
    )
}
