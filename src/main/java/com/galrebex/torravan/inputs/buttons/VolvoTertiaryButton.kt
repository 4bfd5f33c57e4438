package com.galrebex.torravan.inputs.buttons

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.Wallpapers

import com.galrebex.torravan.theme.DlsTheme
import com.galrebex.torravan.theme.VolvoTheme

/**
 * Both previews render the same button over a green and a red wallpaper, to check its colors
 * against contrasting backgrounds.
 */
@Preview(
    showSystemUi = true,
    showBackground = true,
    wallpaper = Wallpapers.GREEN_DOMINATED_EXAMPLE,
)
@Preview(
    showSystemUi = true,
    showBackground = true,
    wallpaper = Wallpapers.RED_DOMINATED_EXAMPLE,
)

@Composable
private fun PreviewVolvoTertiaryButtonAccent() {
    // Dark mode follows the preview device setting rather than a fixed value.
    DlsTheme(
        isSystemInDarkTheme(),
        content = {
            VolvoTertiaryButton(
                modifier = Modifier,
                text = "Tertiary accent button",
                enabled = true,
                size = ButtonSize.Medium
            ) { }
        },
    )
}

@Preview(
    showSystemUi = true,
    showBackground = true,
    wallpaper = Wallpapers.GREEN_DOMINATED_EXAMPLE,
)
@Preview(
    showSystemUi = true,
    showBackground = true,
    wallpaper = Wallpapers.RED_DOMINATED_EXAMPLE,
)
@Composable
private fun PreviewVolvoTertiaryButtonDestructive() {
    DlsTheme(
        isSystemInDarkTheme(),
        content = {
            VolvoTertiaryButton(
                modifier = Modifier,
                style = ButtonStyle.Destructive,
                text = "Tertiary Accent button",
                enabled = true,
                size = ButtonSize.Small
            ) { }
        },
    )
}

/**
 *
 * @param modifier Optional [Modifier] for this component.
 * @param style Styling of the button, [ButtonStyle.Accent] by default.
 * @param text Label of this button.
 * @param enabled Controls the enabled state, set to `true` if button isn't disabled.
 * The button is enabled by default.
 * @param feedback If set to true, button will send feedback back to the device
 * @param size Defines two button sizes, [ButtonSize.Small] and [ButtonSize.Medium]
 * @param onClick Manually controlled listener for the button click.
 */
@Composable
fun VolvoTertiaryButton(
    modifier: Modifier = Modifier,
    style: ButtonStyle = ButtonStyle.Accent,
    text: String,
    enabled: Boolean = true,
    feedback: Boolean = false,
    size: ButtonSize = ButtonSize.Medium,
    onClick: () -> Unit,
) {
    // Small keeps the button at its content width; Medium, the default, stretches it across all
    // the width left after the padding.
    val sizeModifier =
        when (size) {
            ButtonSize.Small -> Modifier
            ButtonSize.Medium -> Modifier.fillMaxWidth()
        }
    // Padding is applied before sizeModifier, so fillMaxWidth fills only the space inside
    // buttonPadding. The caller's modifier comes first of all.
    VolvoButton(
        modifier = modifier
            .padding(
                horizontal = VolvoTheme.spacing.buttonPadding,
                vertical = VolvoTheme.spacing.buttonPadding,
            )
            .then(sizeModifier),
        type = ButtonType.Text,
        style = style,
        text = text,
        enabled = enabled,
        feedback = feedback,
        size = size,
        onClick = onClick,
    )
}
