/*
 * Renders one list row with a title, an optional price and, only while edit mode is on, a
 * checkbox, with an optional divider below. The public composable collects the edit-mode flow into
 * state and passes plain values to the private row content, so the row recomposes whenever the
 * flow emits. Checkbox clicks are not stored here: they go straight to onCheckedChange, and the
 * caller must pass the new value back through isChecked for the box to change.
 */
package se.evtanor.vcc.servicebooking.view.compose.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Composable
fun ItemCheckboxNameAndPriceRow(
    modifier: Modifier = Modifier,
    title: String,
    priceValue: String,
    showDivider: Boolean = true,
    isChecked: Boolean?,
    onCheckedChange: (Boolean) -> Unit,
    editMode: StateFlow<Boolean>
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // collectAsState keeps a subscription to the flow while this row is composed, and its
        // current value decides whether the checkbox is drawn.
        ItemContent(
            editMode = editMode.collectAsState().value,
            isChecked = isChecked,
            onCheckedChange = onCheckedChange,
            title = title,
            priceValue = priceValue
        )

        // The divider gets the same large horizontal padding as the row content, so its ends line
        // up with the text.
        if (showDivider) {
            ServiceListItemDivider(
                modifier = Modifier.padding(horizontal = VolvoTheme.spacing.large)
            )
        }
    }
}

@Composable
private fun ItemContent(
    editMode: Boolean,
    isChecked: Boolean?,
    onCheckedChange: (Boolean) -> Unit,
    title: String,
    priceValue: String
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = VolvoTheme.spacing.large,
                vertical = VolvoTheme.spacing.small
            ),
        horizontalArrangement = Arrangement
            .Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Checkbox
        if (editMode) {
            // Turning off minimum touch-target enforcement lets the checkbox keep its own size
            // instead of being padded out, so the row stays close to the text height.
            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                // Comparing with true maps null to unchecked; the preview passes null and so shows
                // an empty box.
                Checkbox(
                    checked = isChecked==true,
                    onCheckedChange = onCheckedChange,
                    colors = CheckboxDefaults.colors(
                        checkedColor = VolvoTheme.colors.primary,
                        checkmarkColor = VolvoTheme.colors.onPrimary,
                        uncheckedColor = VolvoTheme.colors.primary
                    )
                )
            }
            // This gap between checkbox and title exists only in edit mode, together with the
            // checkbox.
            Spacer(modifier = Modifier.padding(start = VolvoTheme.spacing.small))
        }

        // Service Name
        VolvoText(
            modifier = Modifier.weight(1f),
            text = title,
            color = VolvoTheme.colors.text.primary
        )
        // The title has weight 1f and takes the remaining width; a blank price such as "" or "  "
        // drops the price text, leaving the title the whole row.
        if (priceValue.isNotBlank()) {
            // Price
            VolvoText(
                modifier = Modifier
                    .latteFeatureDefaultFillFillerWeight(this, priceValue)
                    .padding(VolvoTheme.spacing.small),
                text = priceValue,
                color = VolvoTheme.colors.text.primary,
                textAlign = TextAlign.End,
            )
        }
    }
}

@Preview
@Composable
private fun ItemNameAndPriceRowPreview() {
    // The flow starts as true, so the preview shows the checkbox.
    ItemCheckboxNameAndPriceRow(
        title = "Maintenance Service",
        priceValue = "200$",
        isChecked = null,
        onCheckedChange = {},
        editMode = MutableStateFlow(true)
    )
}
