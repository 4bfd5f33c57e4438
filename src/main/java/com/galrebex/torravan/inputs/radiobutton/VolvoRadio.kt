/*
 * Wraps the Material RadioButton with theme colors. VolvoRadioButton passes its state straight
 * through and takes its colors from radioColors. That function uses the error color for every
 * state when error is true. Otherwise it uses the content colors, with the disabled color taken
 * from the radioDisabledButtonColor extension.
 */
package com.galrebex.torravan.inputs.radiobutton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonColors
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

import com.galrebex.torravan.theme.DlsTheme
import com.galrebex.torravan.theme.VolvoColorScheme
import com.galrebex.torravan.theme.VolvoTheme

@Preview
@Composable
private fun Preview() {
    DlsTheme {
        Column(
            Modifier.background(Color.Yellow),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Together these five calls cover selected, unselected, disabled, disabled and
            // selected, and error, which is enabled and unselected.
            VolvoRadioButton(selected = true)
            VolvoRadioButton()
            VolvoRadioButton(enabled = false)
            VolvoRadioButton(enabled = false, selected = true)
            VolvoRadioButton(error = true)
        }
    }
}

/**
 * onClick is nullable; with null the Material RadioButton handles no input events, while the
 * default empty lambda keeps it clickable.
 */
@Composable
fun VolvoRadioButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    error: Boolean = false,
    onClick: (() -> Unit)? = {}
) {
    RadioButton(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = radioColors(error)
    )
}

@Composable
fun radioColors(error: Boolean): RadioButtonColors {
    val colors = VolvoTheme.colors

    // Error wins over enabled and selected: all three color slots get the error color.
    return if (error) {
        RadioButtonDefaults.colors(
            selectedColor = colors.content.status.error,
            unselectedColor = colors.content.status.error,
            disabledColor = colors.content.status.error
        )
    } else {
        RadioButtonDefaults.colors(
            selectedColor = colors.content.primary,
            unselectedColor = colors.content.secondary,
            disabledColor = colors.radioDisabledButtonColor
        )
    }
}

/**
 * Resolves to content.secondary, the same color the non-error branch uses for unselected buttons.
 */
val VolvoColorScheme.radioDisabledButtonColor: Color
    @Composable
    get() = content.secondary
