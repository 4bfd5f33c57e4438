/*
 * Renders one or two on/off controls as rows inside a single framed card. The caller passes a
 * required first model and an optional second one, and each model's texts, icon color, checked
 * state and callback go into a two-row list item with a trailing switch. Whether a second model is
 * present also sets the first row's isListType flag, so the rows stay coordinated without any
 * shared state. Two previews show the one-row and two-row cases.
 */
package com.galrebex.volvoappui.framedlistitems

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.datadisplay.list.TrailingListItemComponentType
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemTwoRow

@Composable
fun VolvoControlsListItem(
    modifier: Modifier = Modifier,
    firstListItem: ControlsListItemModel,
    secondListItem: ControlsListItemModel? = null
) {

    // The border and its 4.dp rounded corners are chained after the caller's modifier, so any
    // padding the caller adds lands outside the frame.
    Box(
        modifier = modifier
            .border(
                width = 1.dp,
                color = VolvoTheme.colors.border.default,
                shape = RoundedCornerShape(4.dp)
            )
    ) {
        // The theme's vertical padding sits inside the border, so both rows share one inset frame
        // rather than each getting its own.
        Column(
            modifier = Modifier.padding(
                vertical = VolvoTheme.dimensions.verticalPadding
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This row gets isListType true only when a second row follows; a lone row passes
            // false.
            VolvoSecondaryListItemTwoRow(
                // Primary text
                primaryText = firstListItem.primaryText,
                // Secondary text
                secondaryText = firstListItem.secondaryText,
                // Leading icon color, falling back to the theme's icon color
                leadingIcon = firstListItem.iconColor
                    ?: VolvoTheme.colors.icon.default,
                // Trailing switch
                trailingListItemComponentType = TrailingListItemComponentType.Switch(
                    onChecked = firstListItem.onChecked,
                    isChecked = firstListItem.isChecked
                ),
                isListType = secondListItem != null,
                contentDescription = "First control"
            )

            // With secondListItem null nothing more is drawn and the card holds only the first
            // row; when present, this row always passes isListType false.
            if (secondListItem != null) {
                VolvoSecondaryListItemTwoRow(
                    // Primary text
                    primaryText = secondListItem.primaryText,
                    // Secondary text
                    secondaryText = secondListItem.secondaryText,
                    // Leading icon color, falling back to the theme's icon color
                    leadingIcon = secondListItem.iconColor
                        ?: VolvoTheme.colors.icon.default,
                    // Trailing switch
                    trailingListItemComponentType = TrailingListItemComponentType.Switch(
                        onChecked = secondListItem.onChecked,
                        isChecked = secondListItem.isChecked
                    ),
                    isListType = false,
                    contentDescription = "Second control"
                )
            }
        }
    }
}

@Preview
@Composable
fun VolvoControlsListItemTwoControlsPreview() {
    // The item reads colors and dimensions from VolvoTheme, so the preview wraps it in the app
    // theme to supply those values.
    VolvoAppTheme {
        VolvoControlsListItem(
            firstListItem = ControlsListItemModel(
                primaryText = "Lamp",
                secondaryText = "Floor lamp in living room.",
                isChecked = true
            ),
            secondListItem = ControlsListItemModel(
                primaryText = "Toilet light",
                secondaryText = "The toilet little light",
                onChecked = {},
                isChecked = true
            ),
        )
    }
}

/**
 * Relies on the null default for secondListItem, giving a single-row card whose row gets
 * isListType false.
 */
@Preview
@Composable
fun VolvoControlsListItemOneControlPreview() {
    VolvoAppTheme {
        VolvoControlsListItem(
            firstListItem = ControlsListItemModel(
                primaryText = "Lamp",
                secondaryText = "Floor lamp in living room.",
                isChecked = true
            )
        )
    }
}
