package com.galrebex.torravan.inputs.checkbox

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.galrebex.torravan.theme.VolvoTheme

/**
 * Checkbox composable that lets user select multiple items or nothing, it can also show arbitrary text using
 * the [label] parameter
 * @param modifier An external modifier applied to the component, it is extended to fill the maximum width with
 * the horizontal padding of VolvoTheme.
 * @param label a String to be displayed next to the checkbox
 * @param checked determines if the checkbox is checked and the box is filled or not
 * @param onCheckedChange lambda called when the state of the checkbox changes
 * @param enabled defines if the checkbox can be used or if it should be greyed out
 * @param error defines if the check state is erroneous or not
 */
@Composable
fun VolvoCheckbox(
    modifier: Modifier = Modifier,
    label: String? = null,
    checked: Boolean = false,
    onCheckedChange: (Boolean) -> Unit = { },
    enabled: Boolean = true,
    error: Boolean = false
) {

    // Fills the full width inside the theme's start and end padding. Top alignment applies only to
    // children that set no alignment of their own.
    Row(
        modifier
            .fillMaxWidth()
            .padding(
                start = VolvoTheme.dimensions.startPadding,
                end = VolvoTheme.dimensions.endPadding
            ),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // Centred on its own so the box stays level with the label regardless of the Row's Top
        // alignment.
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier
                .align(Alignment.CenterVertically),
            enabled = enabled,
            colors = checkboxColors(error)
        )

        // With a null label only the box is drawn and no label padding is added.
        if (label != null) {
            Text(
                text = label,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = VolvoTheme.dimensions.labelPadding),
                color = getTextColorForCheckboxState(enabled, error),
                style = VolvoTheme.typography.body
            )
        }
    }
}

@Composable
fun checkboxColors(error: Boolean): CheckboxColors {

    // Error overrides every state: checked, unchecked and disabled all use the error color, so a
    // disabled box in error still shows red.
    return if (error) {
            CheckboxDefaults.colors(
                checkedColor = VolvoTheme.colors.content.status.error,
                uncheckedColor = VolvoTheme.colors.content.status.error,
                disabledColor = VolvoTheme.colors.content.status.error
            )
        } else {
            CheckboxDefaults.colors(
                checkedColor = VolvoTheme.colors.content.primary,
                uncheckedColor = VolvoTheme.colors.content.secondary,
                disabledColor = VolvoTheme.colors.disabled.primary
            )
        }
}

@Composable
fun getTextColorForCheckboxState(enabled: Boolean, error: Boolean): Color {

    // Error wins over enabled, so error text keeps the error color even when disabled.
    return when (error) {
        false -> {
            if (enabled) {
                VolvoTheme.colors.content.primary
            } else {
                // Disabled text differs by system theme: dark theme uses the secondary content
                // color.
                if (isSystemInDarkTheme()) {
                    VolvoTheme.colors.content.secondary
                } else {
                    // Light theme dims the primary color to 30% opacity instead.
                    VolvoTheme.colors.content.primary.copy(alpha = 0.3F)
                }
            }
        }

        else -> {
            VolvoTheme.colors.content.status.error
        }
    }
}
