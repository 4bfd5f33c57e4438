/*
 * Draws one selectable card for a radio-style list of options: a bordered, clickable surface
 * holding a list row with a radio icon and, when given, a line of secondary text below it. The
 * card keeps no state of its own; the caller passes isSelected, which drives the border colour,
 * border width and icon, and updates it in onClick.
 */
package com.galrebex.icup.pairing.ui.syletix.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemOneRow
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.resources.DrawableResources
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

@Composable
public fun PririNoCardRadioButtonView(
    optionTitle: String,
    secondaryText: String?,
    isSelected: Boolean,
    onClick: () -> Unit,
    testTag: String,
) {
    // Selected cards get a 2 dp border in the interactive colour, and unselected ones a 1 dp
    // border in the tertiary stroke colour.
    val borderColor: Color = if (isSelected) {
        VolvoTheme.colors.interactiveSlotEnabled
    } else {
        VolvoTheme.colors.strokeTertiary
    }

    val borderWidth: Dp = if (isSelected) 2.dp else 1.dp
    // painterResource is composable, so the icon is picked during composition and swaps when
    // isSelected changes.
    val iconRes: Painter = if (isSelected) {
        painterResource(DrawableResources.ic_radio_button_selected)
    } else {
        painterResource(DrawableResources.ic_radio_button)
    }

    // Padding is applied before border and clickable, so the outline and tap area sit inside it.
    // With no bottom padding, stacked cards are separated only by each card's top padding.
    Surface(
        modifier = Modifier.padding(
            start = VolvoTheme.spacing.systemSpacing6,
            top = VolvoTheme.spacing.systemSpacing3,
            end = VolvoTheme.spacing.systemSpacing6,
        ).border(
            width = borderWidth,
            color = borderColor,
            shape = RoundedCornerShape(4.dp),
        ).clickable(onClick = onClick).withTestTagAsResourceId(testTag),
        color = VolvoTheme.colors.containerQuaternary,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The row shows no divider, and its leading icon is the radio painter chosen above.
            VolvoSecondaryListItemOneRow(
                primaryText = optionTitle,
                leadingIcon = IconData(
                    painter = iconRes,
                ),
                showDivider = false,
            )

            // For a null secondaryText the card holds only the row.
            if (secondaryText != null) {
                volvoText(
                    text = secondaryText,
                    modifier = Modifier.padding(
                        start = VolvoTheme.spacing.systemSpacing6,
                        end = VolvoTheme.spacing.systemSpacing3,
                        bottom = VolvoTheme.spacing.systemSpacing6,
                    ),
                    color = VolvoTheme.colors.semanticFillTertiary,
                    style = VolvoTheme.typography.h6Light,
                )
            }
        }
    }
}
