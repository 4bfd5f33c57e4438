/*
 * Holds three composable lambdas in mutable JVM fields. The first two draw nothing. The third
 * draws a column of text-type VolvoButtons on the theme's primary background, with an enabled and
 * a disabled copy of each of four styles. Theme colours and dimensions are read each time the
 * lambda runs in composition, not when the object is created. Because the fields are var, code
 * that reassigns one changes what every later caller of that field renders.
 */
package com.galrebex.torravan.inputs.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.galrebex.torravan.theme.VolvoTheme

internal object ComposableSingletonsVolvoButtonKt {
    @JvmField
    var lambda1: @Composable () -> Unit = { }

    @JvmField
    var lambda2: @Composable () -> Unit = { }

    /**
     * Background is applied before padding, so the primary colour fills the whole column,
     * including the side padding strips, rather than only the inset content.
     */
    @JvmField   
     var lambda3: @Composable () -> Unit = {
        val color: Color = VolvoTheme.colors.backgrounds.primary

        val padding: Dp = VolvoTheme.dimensions.pagePadding

        val columnModifier: Modifier = Modifier
            .background(color = color)
            .padding(start = padding, end = padding)
        Column(
            modifier = columnModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each button carries itemSpacing above and below, and adjacent paddings add up, so
            // neighbouring buttons sit two itemSpacing apart. Every onClick in this column is an
            // empty lambda, so clicks change nothing.
            VolvoButton(
                modifier = Modifier
                    .padding(vertical = VolvoTheme.dimensions.itemSpacing),
                type = ButtonType.Text,
                style = ButtonStyle.Accent,
                text = "Tertiary Accent",
                onClick = {  }
            )
            // Identical to the previous button except enabled is false, so the pair shows the
            // enabled and disabled looks of the Accent style together.
            VolvoButton(
                modifier = Modifier
                    .padding(vertical = VolvoTheme.dimensions.itemSpacing),
                type = ButtonType.Text,
                style = ButtonStyle.Accent,
                text = "Tertiary Accent",
                enabled = false,
                onClick = {  }
            )
            // Destructive pair, enabled first and then disabled, with the same text and spacing as
            // the Accent pair.
            VolvoButton(
                modifier = Modifier
                    .padding(vertical = VolvoTheme.dimensions.itemSpacing),
                type = ButtonType.Text,
                style = ButtonStyle.Destructive,
                text = "Tertiary Destructive",
                onClick = {  }
            )
            VolvoButton(
                modifier = Modifier
                    .padding(vertical = VolvoTheme.dimensions.itemSpacing),
                type = ButtonType.Text,
                style = ButtonStyle.Destructive,
                text = "Tertiary Destructive",
                enabled = false,
                onClick = {  }
            )
            // OverlayWhite pair, still drawn on the column's primary background colour.
            VolvoButton(
                modifier = Modifier
                    .padding(
                        vertical = VolvoTheme.dimensions.itemSpacing
                    ),
                type = ButtonType.Text,
                style = ButtonStyle.OverlayWhite,
                text = "Tertiary Overlay White",
                onClick = {  }
            )
            VolvoButton(
                modifier = Modifier
                    .padding(
                        vertical = VolvoTheme.dimensions.itemSpacing
                    ),
                type = ButtonType.Text,
                style = ButtonStyle.OverlayWhite,
                text = "Tertiary Overlay White",
                enabled = false,
                onClick = {  }
            )
            // OverlayBlack pair, following the same enabled-then-disabled order as the other
            // styles.
            VolvoButton(
                modifier = Modifier
                    .padding(
                        vertical = VolvoTheme.dimensions.itemSpacing
                    ),
                type = ButtonType.Text,
                style = ButtonStyle.OverlayBlack,
                text = "Tertiary Overlay Black",
                onClick = {  }
            )
            // The last button is the disabled OverlayBlack one, so the column ends with eight
            // buttons in all.
            VolvoButton(
                modifier = Modifier
                    .padding(
                        vertical = VolvoTheme.dimensions.itemSpacing
                    ),
                type = ButtonType.Text,
                style = ButtonStyle.OverlayBlack,
                text = "Tertiary Overlay Black",
                enabled = false,
                onClick = {  }
            )
        }
    }
}
