/*
 * Supplies small themed separators for Compose screens: a short brand-colored bar, a neutral
 * divider, an empty spacer row and two 1dp vertical lines. Colors and sizes come from VolvoTheme,
 * and where a modifier is accepted, the caller's modifier comes before the built-in sizing in the
 * chain.
 */
package se.evtanor.vcc.servicebooking.view.compose.common

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.galrebex.volvoappui.theme.VolvoTheme

@Composable
fun EyeLashSeparator(modifier: Modifier = Modifier) {
    val eyeLashColor = VolvoTheme.colors.brand.primary
    // The caller's modifier is applied before the fixed width and 2dp height, and the semantics
    // label names the bar for accessibility.
    Divider(
        modifier = modifier.then(
            Modifier
                .width(VolvoTheme.dimens.baseAndHalf)
                .height(2.dp)
                .semantics { contentDescription = "EyeLash" }
        ),
        color = eyeLashColor
    )
}

@Composable
fun LineSeparator(modifier: Modifier = Modifier) {
    val dividerColor = VolvoTheme.colors.neutral.neutral3
    Divider(
        modifier = modifier.then(Modifier.semantics { contentDescription = "Divider" }),
        color = dividerColor
    )
}

@Composable
fun ListBottomPadding() {
    // An empty row that only takes up the full width and comfortableTimes4 of height as spacing.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(VolvoTheme.dimens.comfortableTimes4)
    ) {}

}

@Composable
fun VerticalDivider(modifier: Modifier = Modifier, color: Color = VolvoTheme.colors.neutral.neutral3) {
    // Height is left to the caller's modifier or the parent's constraints; without one, the empty
    // Box may measure zero tall and draw nothing.
    Box(
        modifier = modifier
            .then(
                Modifier
                    .width(1.dp)
                    .background(color)
            )
    )
}

@Composable
fun VerticalLineSeparator() {
    // Unlike VerticalDivider, this line is fixed at 44dp tall and its color cannot be changed.
    Box(
        modifier = Modifier
            .width(1.dp)
            .height(44.dp)
            .background(VolvoTheme.colors.neutral.neutral3)
    )
}
