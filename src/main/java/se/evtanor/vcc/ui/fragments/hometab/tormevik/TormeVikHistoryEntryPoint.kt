/*
 * Draws a bordered entry row with up to two lines of text and a forward chevron, and calls onClick
 * when tapped. The enabled flag both fades the whole surface and turns off the click. With enabled
 * false, alpha drops from 1 to 0.3 and taps are ignored, so the row stays visible but inert.
 */
package se.evtanor.vcc.ui.fragments.hometab.tormevik

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.Dp
import icon.VolvoIcon
import iconset.IconSet
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

@Composable
fun TormeVikHistoryEntryPoint(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    primaryText: String,
    onClick: () -> Unit = {},
) {
    // Padding is applied before the border, so the border is drawn inside the outer horizontal
    // margin rather than at the screen edge. Zero elevation leaves the border as the row's only
    // outline.
    Surface(
        modifier = modifier
            .padding(horizontal = VolvoTheme.spacings.outerHorizontal)
            .border(
                width = Dp(1f),
                color = VolvoTheme.colorScheme.divider.primary,
                shape = RoundedCornerShape(VolvoTheme.spacings.xs)
            )
            .alpha(if (enabled) 1f else 0.3f),
        color = VolvoTheme.colorScheme.container.secondary,
        elevation = Dp(0f),
    ) {
        // clickable comes before the inner padding, so the touch target also covers the padded
        // area around the text and icon.
        Row(
            modifier = Modifier
                .clickable(enabled = enabled) {
                    onClick()
                }
                .padding(
                    horizontal = VolvoTheme.spacings.m,
                    vertical = VolvoTheme.spacings.outerHorizontal
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text all the width the chevron does not use, which keeps the
            // icon at the end of the row. Long text wraps to at most two lines.
            volvoText(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = VolvoTheme.spacings.m),
                text = primaryText,
                color = VolvoTheme.colorScheme.textStyle.page,
                style = VolvoTheme.typography.s,
                maxLines = 2
            )
            VolvoIcon(
                imageVector = IconSet.getChevronForward24(),
                tint = VolvoTheme.colorScheme.textStyle.primary
            )
        }
    }
}
