/*
 * Shows destructive tertiary buttons in a top-start column painted with the theme's primary
 * background colour. The buttons cover three states, plain, feedback and disabled, in each of two
 * sizes, with the same order in both sizes. Every click handler is empty, so the column only
 * displays how the buttons look.
 */
package com.galrebex.torravan.inputs.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.torravan.theme.VolvoTheme

/**
 * Column of destructive tertiary buttons, first in the default size and then in the small size.
 */
@Suppress("ktlint:standard:property-naming")
internal val VolvoTertiaryButtonLambda2: @Composable () -> Unit = {
    Column(
        modifier =
            Modifier.background(
                VolvoTheme
                    .colors
                    .background
                    .primary,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This is the baseline state: enabled, no feedback and the default size.
        VolvoTertiaryButton(
            onClick = {},
            text = "Action",
            style = ButtonStyle.Destructive,
        )
        // This is the same style with feedback switched on and longer text, which shows how
        // feedback renders.
        VolvoTertiaryButton(
            onClick = {},
            text = "Feedback text",
            style = ButtonStyle.Destructive,
            feedback = true,
        )
        // This is the disabled variant. It keeps the same text, so that only the enabled state
        // differs from the first button.
        VolvoTertiaryButton(
            onClick = {},
            text = "Action",
            style = ButtonStyle.Destructive,
            enabled = false,
        )
        // The small size starts here and repeats the three states in the order used above.
        VolvoTertiaryButton(
            onClick = {},
            text = "Action",
            style = ButtonStyle.Destructive,
            size = ButtonSize.Small,
        )
        // This is the small feedback variant.
        VolvoTertiaryButton(
            onClick = {},
            text = "Feedback text",
            style = ButtonStyle.Destructive,
            feedback = true,
            size = ButtonSize.Small,
        )
        // This is the small disabled variant, which ends the set.
        VolvoTertiaryButton(
            onClick = {},
            text = "Action",
            style = ButtonStyle.Destructive,
            enabled = false,
            size = ButtonSize.Small,
        )
    }
}
