/*
 * Draws one selectable option as a bordered, clickable card with a radio icon, a title row and an
 * optional subtitle, plus previews. The card keeps no state of its own. The selected flag alone
 * picks the border colour, the border width and the icon, so the caller holds the selection and
 * must update it in onClick. The Surface takes both the click and the test tag, so the whole card
 * is one tap target.
 */
package com.galrebex.icup.pairing.ui.pairing.compose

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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.uicompose.listitem.VolvoSecondaryListItemOneRow
import app.resources.DrawableResources as VoctthemeResources

@Composable
fun PririNoCardRadioButtonView(
    optionTitle: String,
    optionSubTitle: String?,
    selected: Boolean,
    onClick: () -> Unit,
    testTag: String
) {
    // A selected card takes the primary foreground colour for its border so that it stands out
    // from unselected cards, which use the plainer primary border colour.
    val color = if (selected)
        VolvoTheme.colors.foreground.primary
    else
        VolvoTheme.colors.border.primary
    // The border doubles from 1 dp to 2 dp when the option is selected, adding weight to the
    // colour change.
    val borderWidth = if (selected) {
        2.dp
    } else {
        1.dp
    }

    val image = if (selected) {
        painterResource(VoctthemeResources.ic_radio_button_selected)
    } else {
        painterResource(VoctthemeResources.ic_radio_button)
    }

    // Padding comes before border and clickable in the modifier chain, so it works as an outer
    // margin: the border and the click area sit inside it, and the gap around the card does not
    // react to taps.
    Surface(
        modifier = Modifier
            .padding(
                start = VolvoTheme.spacing.m,
                end = VolvoTheme.spacing.m,
                top = VolvoTheme.spacing.s
            )
            .border(
                width = borderWidth,
                color = color,
                shape = RoundedCornerShape(4.dp)
            )
            .clickable(onClick = onClick)
            .testTag(testTag),
        color = VolvoTheme.colors.background.secondary,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The row gets no click of its own. The Surface handles the click, and its border and
            // the radio icon show the selected state.
            VolvoSecondaryListItemOneRow(
                optionTitle,
                image,
            )
            // Only a null subtitle skips this block and leaves the card at its single title row. A
            // non-null value, even an empty one, still emits the padded text.
            optionSubTitle?.let {
                VolvoText(
                    modifier = Modifier.padding(
                        start = VolvoTheme.spacing.m,
                        end = VolvoTheme.spacing.s,
                        bottom = VolvoTheme.spacing.m
                    ),
                    text = optionSubTitle,
                    color = VolvoTheme.colors.foreground.secondary,
                    style = VolvoTheme.typography.body
                )
            }
        }
    }
}

/**
 * Stacks the layout without a subtitle above the one with a subtitle, both selected, to compare
 * them.
 */
@Preview
@Composable
fun PririNoCardRadioButtonViewPreview() {
    VolvoAppTheme {
        Column {
            PririNoCardRadioButtonView(
                "Option Title 1",
                null,
                true,
                {},
                "status_option_1"
            )
            PririNoCardRadioButtonView(
                "Option Title 1",
                "Option SubTitle 1",
                true,
                {},
                "status_option_1"
            )
        }
    }
}

/**
 * Shows the smallest form on its own: one selected card with no subtitle.
 */
@Preview
@Composable
fun PririNoCardRadioButtonViewPreviewSingle() {
    VolvoAppTheme {
        PririNoCardRadioButtonView(
            "Option Title 1",
            null,
            true,
            {},
            "status_option_1"
        )
    }
}
