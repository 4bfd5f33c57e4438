/*
 * Draws a filled circle whose size comes entirely from the caller's modifier, plus a preview that
 * stacks four dots of growing theme sizes. The dot has no size of its own, so the modifier must
 * supply one.
 */
package com.galrebex.car.dalralix.ui.main.view

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.galrebex.volvoappui.theme.VolvoTheme

/**
 * A dot indicator composable with a certain size and indicatorColor.
 *
 * @param modifier The modifier to be applied to the dot indicator
 * @param indicatorColor The color of the dot indicator
 */
@Composable
internal fun DotIndicator(modifier: Modifier, indicatorColor: Color) {
    Canvas(modifier = modifier) {
        // With no radius or center given, drawCircle centers the circle and uses half the smaller
        // canvas side as the radius: a 20×10 dp canvas gives a 5 dp radius, and a zero-size canvas
        // shows nothing.
        drawCircle(color = indicatorColor)
    }
}

@Composable
private fun Preview() {
    // Stacks the dots from sizeSmall to sizeExtraLarge so the theme sizes can be compared. Each
    // element is its size plus spacing wide and is centered, so the end padding shifts each dot
    // left of the column center by half the spacing.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        DotIndicator(
            modifier = Modifier
                .padding(end = VolvoTheme.dimensions.spacing)
                .size(VolvoTheme.dimensions.sizeSmall),
            indicatorColor = Color.b(),
        )
        DotIndicator(
            modifier = Modifier
                .padding(end = VolvoTheme.dimensions.spacing)
                .size(VolvoTheme.dimensions.sizeMedium),
            indicatorColor = Color.a(),
        )
        DotIndicator(
            modifier = Modifier
                .padding(end = VolvoTheme.dimensions.spacing)
                .size(VolvoTheme.dimensions.sizeLarge),
            indicatorColor = Color.g(),
        )
        DotIndicator(
            modifier = Modifier
                .padding(end = VolvoTheme.dimensions.spacing)
                .size(VolvoTheme.dimensions.sizeExtraLarge),
            indicatorColor = Color.j(),
        )
    }
}
