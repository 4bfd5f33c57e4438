/*
 * Builds the secondary variant of the shared button the same way as the primary one: it pads the
 * caller's modifier by the theme's button spacing, stretches it to full width at medium size and
 * passes the other arguments through with the secondary type. Previews show the accent and the
 * white overlay styles.
 */
package com.galrebex.torravan.inputs.buttons

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.torravan.theme.DlsTheme
import com.galrebex.torravan.theme.VolvoTheme

/**
 * Secondary button
 */
@Composable
fun VolvoSecondaryButton(
    modifier: Modifier = Modifier,
    style: ButtonStyle = ButtonStyle.Accent,
    text: String,
    enabled: Boolean = true,
    feedback: Boolean = false,
    size: ButtonSize = ButtonSize.Medium,
    onClick: () -> Unit
) {
    val padding = VolvoTheme.spacing.buttonPadding

    // The padding is applied to the caller's modifier, before the size modifier
    val paddingMod = modifier
        .padding(horizontal = padding, vertical = padding)

    // Small keeps its content width, while Medium fills the space left inside the padding. Any
    // added size value needs a branch here, because the when has no else.
    val sizeModifier = when (size) {
        ButtonSize.Small -> Modifier
        ButtonSize.Medium -> Modifier
            .fillMaxWidth()
    }

    // The type is the only argument that differs from the primary wrapper.
    VolvoButton(
        modifier = paddingMod.then(sizeModifier),
        type = ButtonType.Secondary,
        style = style,
        text = text,
        enabled = enabled,
        feedback = feedback,
        size = size,
        onClick = onClick
    )
}

@Preview
@Composable
fun PreviewVolvoSecondaryButtonAccent() {
    DlsTheme(isSystemInDarkTheme()) {
        VolvoSecondaryButton(
            style = ButtonStyle.Accent,
            text = "Back",
            onClick = {}
        )
    }
}

@Preview
@Composable
fun PreviewVolvoSecondaryButtonOverlay() {
    // The overlay style is shown in the same theme as the accent one, not over any backdrop.
    DlsTheme(isSystemInDarkTheme()) {
        VolvoSecondaryButton(
            style = ButtonStyle.OverlayWhite,
            text = "Back",
            onClick = {}
        )
    }
}
