/*
 * Shows price disclaimers in a column that starts collapsed to a fixed theme height and grows to
 * full height when the button below is pressed. The expanded flag is remembered local state, so it
 * survives recomposition but resets to collapsed when the composable leaves the composition.
 */
package app.disclaimers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.ui.theme.VolvoTheme
import booking.model.PriceDisclaimerModel

@Composable
fun ServicesPriceDisclaimerList(
    modifier: Modifier = Modifier,
    servicePriceDisclaimersList: List<PriceDisclaimerModel>
) {
    var isExpanded by remember { mutableStateOf(false) }
    Column(modifier = modifier) {
        // While collapsed, the disclaimers are limited to a fixed height
        Column(
            modifier = if (isExpanded) Modifier else Modifier.height(VolvoTheme.dimensions.collapsedListHeight),
            verticalArrangement = Arrangement.spacedBy(VolvoTheme.dimensions.itemSpacing)
        ) {
            // Items appear in list order, and an empty list leaves only the button.
            servicePriceDisclaimersList.forEach { disclaimerItem ->
                ServicePriceDisclaimerItem(
                    number = disclaimerItem.index,
                    normalContent = disclaimerItem.text
                )
            }
        }

        // The button reads the current flag and flips it on each click, which recomposes the inner
        // column with or without the height limit.
        ShowDisclaimersButton(isExpanded = isExpanded) { isExpanded = !isExpanded }
    }
}
