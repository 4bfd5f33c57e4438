/*
 * Stacks eight VolvoButton previews in a column and passes type = ButtonType.Secondary to each
 * one. The Accent, Destructive, OverlayWhite and OverlayBlack styles each appear as a pair with
 * matching text, once enabled by default and once with enabled = false. Nothing is remembered
 * between recompositions and every onClick is empty.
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

// Shows every secondary button style, first enabled and then disabled.
@Composable
fun SecondaryButtonsContent() {
    // The background comes before the padding in the chain, so the horizontal medium inset is
    // painted with surface.primary and is not left transparent.
    Column(
        modifier = Modifier
            .background(VolvoTheme.colors.surface.primary)
            .padding(horizontal = VolvoTheme.spacing.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // type is set on every call here. Removing it would fall back to VolvoButton's default
        // type, which is the value the primary list uses.
        VolvoButton(
            modifier = Modifier.padding(vertical = VolvoTheme.spacing.small),
            type = ButtonType.Secondary,
            style = ButtonStyle.Accent,
            text = "Secondary Accent",
            onClick = {},
        )
        // Only enabled = false differs from the button above, so the disabled look of each
        // secondary style appears directly below its enabled one.
        VolvoButton(
            modifier = Modifier.padding(vertical = VolvoTheme.spacing.small),
            type = ButtonType.Secondary,
            style = ButtonStyle.Accent,
            text = "Secondary Accent",
            enabled = false,
            onClick = {},
        )
        VolvoButton(
            modifier = Modifier.padding(vertical = VolvoTheme.spacing.small),
            type = ButtonType.Secondary,
            style = ButtonStyle.Destructive,
            text = "Secondary Destructive",
            onClick = {},
        )
        VolvoButton(
            modifier = Modifier.padding(vertical = VolvoTheme.spacing.small),
            type = ButtonType.Secondary,
            style = ButtonStyle.Destructive,
            text = "Secondary Destructive",
            enabled = false,
            onClick = {},
        )
        // The vertical small padding on each button adds up between neighbours, leaving small +
        // small of space between consecutive buttons.
        VolvoButton(
            modifier = Modifier.padding(vertical = VolvoTheme.spacing.small),
            type = ButtonType.Secondary,
            style = ButtonStyle.OverlayWhite,
            text = "Secondary Overlay White",
            onClick = {},
        )
        VolvoButton(
            modifier = Modifier.padding(vertical = VolvoTheme.spacing.small),
            type = ButtonType.Secondary,
            style = ButtonStyle.OverlayWhite,
            text = "Secondary Overlay White",
            enabled = false,
            onClick = {},
        )
        VolvoButton(
            modifier = Modifier.padding(vertical = VolvoTheme.spacing.small),
            type = ButtonType.Secondary,
            style = ButtonStyle.OverlayBlack,
            text = "Secondary Overlay Black",
            onClick = {},
        )
        // This button's bottom padding is the only space below it, because the column adds no
        // vertical padding.
        VolvoButton(
            modifier = Modifier.padding(vertical = VolvoTheme.spacing.small),
            type = ButtonType.Secondary,
            style = ButtonStyle.OverlayBlack,
            text = "Secondary Overlay Black",
            enabled = false,
            onClick = {},
        )
    }
}
