/*
 * Draws a full-width themed text button. VolvoTextButton adds fill-width and inset padding to the
 * caller's modifier and hands off to VolvoInnerTextButton. VolvoInnerTextButton picks the content
 * color from the enabled flag and gives it to both the Text and the semantics tree. The preview
 * shows an enabled and a disabled button inside DlsTheme.
 */
package com.galrebex.uicompose.button

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

import com.galrebex.uicompose.theme.DlsTheme
import com.galrebex.torravan.theme.VolvoTheme

import com.galrebex.torravan.utils.fillColor as color

/**
 * VolvoTextButton
 *
 * @param text text to be shown
 * @param enabled component enabled
 * @param onClick onClick invoked when button is tapped
 * @param modifier optional modifier. Modifiers sent as param should take the state of the component into account
 */
@Composable
fun VolvoTextButton(
    modifier: Modifier = Modifier,
    text: String = "",
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // The caller's modifier comes first, so its own constraints apply before fillMaxWidth and the
    // padding added here; the same inset is used on all four sides.
    VolvoInnerTextButton(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = VolvoTheme.spacing.inset,
                vertical = VolvoTheme.spacing.inset
            ),
        text = text,
        enabled = enabled,
        onClick = onClick
    )
}

/**
 * Each preview button gets an empty click lambda, so tapping it does nothing.
 */
@Preview(name = "PreviewVolvoTextButton")
@Composable
fun PreviewVolvoTextButton() {
    DlsTheme {
        Column(modifier = Modifier) {
            Row() {
                VolvoTextButton(
                    text = "Enabled text button",
                    enabled = true,
                ) {

                }
            }
            Row() {
                VolvoTextButton(
                    text = "Disabled text button",
                    enabled = false,
                ) {

                }
            }
        }
    }
}

/**
 * The modifier is required and no sizing is added here, so callers control width and padding; a
 * null fontWeight keeps the weight from the theme's button style.
 */
@Composable
fun VolvoInnerTextButton(
    modifier: Modifier,
    fontWeight: FontWeight? = null,
    text: String,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // Only the enabled flag chooses between the theme's enabled and disabled content colors.
    val color = if (enabled) {
        VolvoTheme.colors.textButtonColors.enabledContent
    } else {
        VolvoTheme.colors.textButtonColors.disabledContent
    }

    // The same color value goes to the Text and to the semantics property imported as color, so
    // what is drawn and what the semantics tree reports cannot disagree.
    TextButton(
        onClick = onClick,
        modifier = modifier.semantics { this.color = color },
        enabled = enabled,
        content = {
            Text(
                text = text,
                color = color,
                fontWeight = fontWeight,
                style = VolvoTheme.typography.button
            )
        }
    )
}
