package com.galrebex.car.dalralix.ui.main.view.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.emphasise

/**
 * VolvoCardInformation is a reusable composable function which displays a card with some information.
 * This is an example of how you can create a simple reusable component.
 *
 * @param primaryText A text to be displayed that describe the card.
 * @param modifier A modifier instance that can be used to modify this composable component (optional).
 * @param textAlign A text alignment of this composable component default is Center (optional).
 */
@Composable
fun VolvoCardInformation(
    modifier: Modifier = Modifier,
    primaryText: String = "",
    textAlign: TextAlign = TextAlign.Center,
) = Card(
    backgroundColor = VolvoTheme.colors.background,
    modifier = modifier.border(1.dp, VolvoTheme.colors.border, RoundedCornerShape(4.dp)),
    elevation = 0.dp,
) {
    VolvoText(
        text = primaryText,
        // The caller's modifier is applied to the card only
        modifier = Modifier.padding(vertical = VolvoTheme.spacing.medium),
        color = VolvoTheme.colors.secondary,
        textAlign = textAlign,
    )
}

/**
 * VolvoCardInformation is a reusable composable function which displays a clickable
 * card with some information
 *
 * @param primaryText A text to be displayed that describe the card.
 * @param secondaryText(optional) A text to be displayed below the primary text.
 * @param secondaryTextIndicatorColor(optional) A color of the small circle on the left side of the secondary text.
 * @param modifier A modifier instance that can be used to modify this composable component (optional).
 * @param onClick A callback that will be called when user clicks on the card (optional).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun VolvoCardInformation(
    modifier: Modifier = Modifier,
    primaryText: String = "",
    secondaryText: String = "",
    secondaryTextIndicatorColor: Color = Color.Unspecified,
    onClick: () -> Unit = {},
) = Card(
    backgroundColor = VolvoTheme.colors.background,
    modifier = modifier.border(1.dp, VolvoTheme.colors.border, RoundedCornerShape(4.dp)),
    elevation = 0.dp,
    onClick = { onClick() },
) {
    // Only calls that pass secondaryText, secondaryTextIndicatorColor or onClick reach this
    // overload; calls with just modifier and primaryText resolve to the non-clickable one, which
    // leaves fewer defaults unset.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(VolvoTheme.spacing.medium),
    ) {
        // The primary line is always drawn, even when primaryText is empty.
        VolvoText(
            text = primaryText,
            color = VolvoTheme.colors.primary,
        )
        // An empty secondaryText drops the whole row, so a given indicator color alone shows
        // nothing.
        if (secondaryText.isNotEmpty()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Color.Unspecified is the default, so the dot is drawn only when a caller passes
                // a color; without one the caption starts flush with the primary text.
                if(secondaryTextIndicatorColor != Color.Unspecified){
                    // drawCircle with no radius fills the shorter side of the canvas, so the dot
                    // is spacing.small across, and the end padding adds a gap of the same size
                    // before the caption.
                    Canvas(
                        modifier = Modifier
                            .padding(end = VolvoTheme.spacing.small)
                            .size(VolvoTheme.spacing.small),
                        onDraw = {
                            drawCircle(
                                color = secondaryTextIndicatorColor
                            )
                        }
                    )
                }
                VolvoText(
                    text = secondaryText,
                    color = VolvoTheme.colors.secondary,
                    style = VolvoTheme.typography.caption.emphasise(),
                )
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // Both secondaryText and a specified color are given so the preview shows the indicator dot.
    VolvoAppTheme(darkTheme = false) {VolvoCardInformation(primaryText = "FFFFF", secondaryText = "HHHHHHH", secondaryTextIndicatorColor = VolvoTheme.colors.secondaryViolet)}
}
