/*
 * Lays out one item with three stacked text lines on the left and an optional icon on the right.
 * ServiceInfoItemView builds a padded Row, gives Content all the width the icon leaves free, and
 * hands the nullable IconData to Logo. Logo emits nothing when there is no icon, so the text then
 * spans the whole row.
 */
package se.evtanor.vcc.ui.fragments.serviceHistory.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.ui.text2.VolvoText as ThemedText
import theme.AppTheme

@Composable
fun ServiceInfoItemView(
    row1: String,
    row2: String,
    row3: String,
    data: IconData? = null
) {
    // Padding is set on start, top and end only, so no space is added below the item.
    Row(
        modifier = Modifier.padding(
            start = AppTheme.dimensions.spacingMedium,
            top = AppTheme.dimensions.spacingMedium,
            end = AppTheme.dimensions.spacingMedium,
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Inside the Row, weight(1f) gives Content all the width left after Logo is measured,
        // which keeps the icon at the end edge.
        Content(
            modifier = Modifier.weight(1f),
            row1,
            row2,
            row3
        )
        Logo(data)
    }
}

@Composable
fun Content(
    modifier: Modifier,
    row1: String,
    row2: String,
    row3: String,
) {
    Column(modifier = modifier) {
        // The first line stands out with the primary color and a larger style, while the next two
        // share the secondary color and medium style.
        ThemedText(
            text = row1,
            color = AppTheme.colors.text.primary,
            style = AppTheme.typography.bodyLarge
        )

        ThemedText(
            text = row2,
            color = AppTheme.colors.text.secondary,
            style = AppTheme.typography.bodyMedium
        )

        ThemedText(
            text = row3,
            color = AppTheme.colors.text.secondary,
            style = AppTheme.typography.bodyMedium
        )
    }
}

@Composable
fun Logo(data: IconData?) {
    // A null data skips the whole Box, so no empty slot is reserved for an icon.
    data?.let { iconData ->
        Box(
            contentAlignment = Alignment.Center,
            content = {
                Icon(
                    painter = iconData.painter,
                    contentDescription = "",
                    modifier = Modifier
                        .size(AppTheme.dimensions.iconSize)
                        .withTestTagAsResourceId(iconData.testTag ?: ""),
                    tint = AppTheme.colors.text.secondary
                )
            }
        )
    }
}
