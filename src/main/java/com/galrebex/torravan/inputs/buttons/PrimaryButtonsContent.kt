/*
 * Lays out eight VolvoButton previews in one column: the Accent, Destructive, OverlayWhite and
 * OverlayBlack styles, each placed once with enabled left at its default and once with enabled =
 * false. No argument sets type, so each button takes VolvoButton's default type. The column keeps
 * no state and each onClick is an empty lambda, so tapping a button changes nothing.
 */
package com.galrebex.torravan.inputs.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.torravan.theme.VolvoTheme

// Shows every primary button style, first enabled and then disabled.
@Composable
fun PrimaryButtonsContent() {
    // The background is applied before the padding, so the surface color also fills the horizontal
    // medium inset. Top and Start keep the buttons packed at the top-left of the column.
    Column(
        modifier = Modifier
            .background(VolvoTheme.colors.surface.primary)
            .padding(horizontal = VolvoTheme.spacing.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each button has its own vertical small padding, so two neighbours sit small + small
        // apart, and the first and last buttons keep one small gap to the column edge.
        VolvoButton(
            modifier = Modifier.padding(vertical = VolvoTheme.spacing.small),
            style = ButtonStyle.Accent,
            text = "Primary Accent",
            onClick = {},
        )
        // Only enabled = false differs from the button above, so each style's disabled look sits
        // directly below its enabled one.
        VolvoButton(
            modifier = Modifier.padding(vertical = VolvoTheme.spacing.small),
            style = ButtonStyle.Accent,
            text = "Primary Accent",
            enabled = false,
            onClick = {},
        )
        VolvoButton(
            modifier = Modifier.padding(vertical = VolvoTheme.spacing.small),
            style = ButtonStyle.Destructive,
            text = "Primary Destructive",
            onClick = {},
        )
        VolvoButton(
            modifier = Modifier.padding(vertical = VolvoTheme.spacing.small),
            style = ButtonStyle.Destructive,
            text = "Primary Destructive",
            enabled = false,
            onClick = {},
        )
        // The overlay styles here are drawn on the surface.primary background set on the column.
        VolvoButton(
            modifier = Modifier.padding(vertical = VolvoTheme.spacing.small),
            style = ButtonStyle.OverlayWhite,
            text = "Primary Overlay White",
            onClick = {},
        )
        VolvoButton(
            modifier = Modifier.padding(vertical = VolvoTheme.spacing.small),
            style = ButtonStyle.OverlayWhite,
            text = "Primary Overlay White",
            enabled = false,
            onClick = {},
        )
        VolvoButton(
            modifier = Modifier.padding(vertical = VolvoTheme.spacing.small),
            style = ButtonStyle.OverlayBlack,
            text = "Primary Overlay Black",
            onClick = {},
        )
        VolvoButton(
            modifier = Modifier.padding(vertical = VolvoTheme.spacing.small),
            style = ButtonStyle.OverlayBlack,
            text = "Primary Overlay Black",
            enabled = false,
            onClick = {},
        )
    }
}
