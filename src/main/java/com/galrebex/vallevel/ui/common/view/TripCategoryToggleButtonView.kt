/*
 * Draws one selectable trip-category tile: a Material icon toggle button wrapping a rounded,
 * bordered box that stacks the category's image above its one-line title. The caller owns the
 * checked state. The button only reports the requested value through the callback, and the border
 * is picked from the isChecked that was passed in, so the tile's look changes only when the caller
 * recomposes with a new value. The category's type string becomes the test tag, so tests can find
 * each tile.
 */
package com.galrebex.vallevel.ui.common.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconToggleButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrebex.vallevel.ui.trips.entity.TripCategory
import com.galrebex.volvoappui.text.AutoResizeText
import com.galrebex.volvoappui.theme.VolvoTheme

@Composable
internal fun TripCategoryToggleButtonView(
    modifier: Modifier,
    tripCategory: TripCategory,
    isChecked: Boolean,
    onTripCategorySelected: (Boolean) -> Unit
) {
    // IconToggleButton passes the negation of checked to onCheckedChange, so a tap on a checked
    // tile reports false; nothing here stores that value.
    IconToggleButton(
        checked = isChecked,
        onCheckedChange = { onTripCategorySelected(it) },
        modifier = modifier.testTag(tripCategory.type),
    ) {
        // The border is applied before the padding, so the small padding falls inside the rounded
        // outline rather than outside it.
        Box(
            Modifier
                .fillMaxWidth()
                .border(
                    border = borderToggleButton(isChecked),
                    shape = RoundedCornerShape(VolvoTheme.dimensions.medium)
                )
                .padding(
                    horizontal = VolvoTheme.dimensions.small,
                    vertical = VolvoTheme.dimensions.small
                ),
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null contentDescription marks the icon as decorative, so the title text below
                // is what describes the tile.
                Image(
                    painter = painterResource(tripCategory.drawable),
                    contentDescription = null,
                    modifier = Modifier.size(size = VolvoTheme.dimensions.icon)
                )

                AutoResizeText(
                    modifier = Modifier,
                    text = stringResource(tripCategory.title),
                    maxLines = 1,
                    color = VolvoTheme.colors.primary.content,
                    style = VolvoTheme.typography.body,
                    scaleFactor = 0.99f,
                )
            }
        }
    }
}

// Thicker primary-coloured border when checked, thin secondary one otherwise.
@Composable
private fun borderToggleButton(isChecked: Boolean) = if (isChecked) {
    BorderStroke(
        width = SELECTED_ITEM_BORDER_WIDTH.dp,
        color = VolvoTheme.colors.primary.main
    )
} else {
    BorderStroke(
        width = UNSELECTED_ITEM_BORDER_WIDTH.dp,
        color = VolvoTheme.colors.secondary.main
    )
}

/**
 * Plain integers turned into dp where used, so the selected outline is 2.dp against 1.dp when
 * unselected.
 */
private const val SELECTED_ITEM_BORDER_WIDTH = 2
private const val UNSELECTED_ITEM_BORDER_WIDTH = 1
