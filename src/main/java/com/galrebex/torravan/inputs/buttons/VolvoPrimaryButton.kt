/*
 * Builds the primary variant of the shared button by padding the caller's modifier with the
 * theme's button spacing, adding full width for the medium size and tagging the call with the
 * primary type. Style, text, enabled, feedback, size and the click handler pass through unchanged.
 * Two previews render the accent and destructive styles inside the theme.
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
 * Primary button. Could be filled with accent or destructive colors
 */
@Composable
fun VolvoPrimaryButton(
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

    // Medium fills whatever width the padding leaves, since the padding comes first in the chain;
    // for example, a 300dp parent with 16dp spacing gives a 268dp button. The when has no else, so
    // a new size value needs its own branch here.
    val sizeModifier = when (size) {
        ButtonSize.Small -> Modifier
        ButtonSize.Medium -> Modifier
            .fillMaxWidth()
    }

    // Size is also forwarded, so any new size must agree with both the width rule above and the
    // shared button.
    VolvoButton(
        modifier = paddingMod.then(sizeModifier),
        type = ButtonType.Primary,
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
fun PreviewVolvoPrimaryButtonAccent() {
    // Dark or light follows the preview host's system setting.
    DlsTheme(isSystemInDarkTheme()) {
        VolvoPrimaryButton(
            style = ButtonStyle.Accent,
            text = "Continue",
            onClick = {},
        )
    }
}

@Preview
@Composable
fun PreviewVolvoPrimaryButtonDestructive() {
    DlsTheme(isSystemInDarkTheme()) {
        VolvoPrimaryButton(
            style = ButtonStyle.Destructive,
            text = "Continue",
            onClick = {},
        )
    }
}
