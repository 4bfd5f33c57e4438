/*
 * Holds two composable lambdas that render VolvoSecondaryButton in fixed sample states, each with
 * a click handler that does nothing. Each lambda is built once and kept in a static field. The
 * first lambda shows a single small OverlayWhite button. The second lambda places both overlay
 * styles in a themed column.
 */
package com.galrebex.torravan.inputs.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.torravan.theme.VolvoTheme

object ComposableSingletonsVolvoSecondaryButton {

    /**
     * JvmField exposes this as a plain static field, and because it belongs to an object it is
     * created once and the same instance is returned on every read.
     */
    @kotlin.jvm.JvmField
    internal val lambda1 = androidx.compose.runtime.internal.composableLambdaInstance(-955021824, false) @Composable {
        VolvoSecondaryButton(style = ButtonStyle.OverlayWhite, text = "Action", onClick = { }, enabled = true, size = ButtonSize.Small)
    }

    @kotlin.jvm.JvmField
    internal val lambda2 = androidx.compose.runtime.internal.composableLambdaInstance(-2082582074, false) @Composable {
        // The column takes the theme's primary background colour as the backdrop for the overlay
        // styles, and its children stack from the top-left in call order.
        Column(modifier = Modifier.background(VolvoTheme.colors.background.primary), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The first three rows are OverlayBlack at default size, shown normal, with feedback
            // and disabled.
            VolvoSecondaryButton(
                style = ButtonStyle.OverlayBlack,
                text = "Action",
                onClick = {},
            )
            VolvoSecondaryButton(
                style = ButtonStyle.OverlayBlack,
                text = "Feedback text",
                onClick = {},
                feedback = true,
            )
            VolvoSecondaryButton(
                style = ButtonStyle.OverlayBlack,
                text = "Action",
                onClick = {},
                enabled = false,
            )
            // The last three rows repeat those states for OverlayWhite at ButtonSize.Small.
            VolvoSecondaryButton(
                style = ButtonStyle.OverlayWhite,
                text = "Action",
                onClick = {},
                size = ButtonSize.Small,
            )

            VolvoSecondaryButton(
                style = ButtonStyle.OverlayWhite,
                text = "Feedback text",
                onClick = {},
                feedback = true,
                size = ButtonSize.Small,
            )
            VolvoSecondaryButton(
                style = ButtonStyle.OverlayWhite,
                text = "Action",
                onClick = {},
                enabled = false,
                size = ButtonSize.Small,
            )
        }
    }
}
