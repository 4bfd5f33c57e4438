package com.galrebex.torravan.inputs.buttons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.Wallpapers

import com.galrebex.torravan.theme.DlsTheme
import com.galrebex.torravan.theme.VolvoTheme
import com.galrebex.torravan.utils.textColor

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
fun PreviewVolvoTextButton() {
    DlsTheme(
        content = {
            VolvoTextButton(
                text = "Test text button",
                modifier = Modifier,
            ) {
            }
        },
    )
}

/**
 * Applies no width or padding of its own; callers set layout through modifier.
 */
@Composable
fun VolvoInnerTextButton(
    modifier: Modifier,
    fontWeight: FontWeight? = null,
    text: String,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // One color drives both the label and the semantics entry, so the two always match.
    val textColor = if (enabled) {
        VolvoTheme.colors.base.accent
    } else {
        VolvoTheme.colors.base.dark
    }

    TextButton(
        modifier = modifier.then(
            Modifier
                .semantics {
                    // Records the label color in semantics. It is computed from enabled, so a
                    // disabled button reports base.dark.
                    this.textColor = textColor
                },
        ),
        onClick = onClick,
        enabled = enabled,
    ) {
        // A null fontWeight keeps the weight defined by labelExtraLarge.
        androidx.compose.material.Text(
            text = text,
            fontWeight = fontWeight,
            color = textColor,
            style = VolvoTheme.typography.labelExtraLarge,
        )
    }
}

/**
 * A [VolvoTextButton] is a buttons that looks like a text. It always uses
 * VolvoTheme.typography.labelExtraLarge as typography. Color for Active state is
 * VolvoTheme.colors.base.accent and for the Disabled state it is VolvoTheme.colors.base.dark
 *
 * @param modifier Optional [Modifier] for this component.
 * @param text Label of this text button.
 * @param enabled Controls the enabled state, set to `true` if button isn't disabled.
 * The button is enabled by default.
 * @param onClick Manually controlled listener for the button click
 */
@Composable
fun VolvoTextButton(
    modifier: Modifier = Modifier,
    text: String = "",
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Always full width: padding follows fillMaxWidth, so the button spans the full width less
    // buttonPadding on each side, after anything the caller's modifier sets.
    VolvoInnerTextButton(
        modifier = modifier.then(
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = VolvoTheme.spacing.buttonPadding,
                    vertical = VolvoTheme.spacing.buttonPadding,
                ),
        ),
        fontWeight = null,
        text = text,
        enabled = enabled,
        onClick = onClick,
    )
}
