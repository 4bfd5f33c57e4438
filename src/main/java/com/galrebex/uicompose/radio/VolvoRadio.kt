/*
 * Wraps the Material RadioButton: VolvoRadioButton forwards its state and click handler unchanged
 * and gets its colors from radioButtonColors, which picks error or theme colors, with radioColor
 * choosing the unselected shade by focus.
 */
package com.galrebex.uicompose.radio

import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonColors
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.galrebex.uicompose.theme.ColorMode
import com.galrebex.uicompose.theme.DlsTheme
import com.galrebex.torravan.theme.VolvoTheme
import com.galrebex.uicompose.theme.colorLightGrey
import com.galrebex.uicompose.theme.colorSilver

@Composable
fun radioColor(colorMode: ColorMode): Color =
    if (colorMode.focused) {
        colorLightGrey
    } else {
        colorSilver
    }

@Composable
fun radioButtonColors(error: Boolean): RadioButtonColors =
    if (error) {
        // RadioButtonDefaults.colors takes these positionally as selected, unselected and disabled
        // colors, so an error button looks the same whether selected, unselected or disabled.
        RadioButtonDefaults.colors(
            VolvoTheme.colors.content.error,
            VolvoTheme.colors.content.error,
            VolvoTheme.colors.content.error,
        )
    } else {
        RadioButtonDefaults.colors(
            VolvoTheme.colors.interaction.active,
            VolvoTheme.colors.interaction.selectedLabelDefault,
            radioColor(VolvoTheme.colors),
        )
    }

@Composable
fun VolvoRadioButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    error: Boolean = false,
    onClick: () -> Unit = {},
) {
    RadioButton(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = radioButtonColors(error),
    )
}

@Composable
fun Preview() {
    DlsTheme(content = ComposableSingletonsVolvoRadio.previewContent)
}
