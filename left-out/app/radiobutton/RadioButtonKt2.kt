/*
 * Draws a row holding a Material RadioButton, followed by an optional label and sub label stacked
 * in a column. The whole row is selectable with the radio button role, and the same onClick is
 * also given to the RadioButton, so a tap on either one calls it. radioColors picks the button
 * colors and asks radioDisabledButtonColor for the disabled color only when useEnabledColors is
 * false. Both texts pass !enabled to ColorAlpha.withDisabledFlag.
 */
package app.radiobutton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonColors
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.testTag
import com.galrebex.torravan.utils.applySemantics
import com.galrebex.torravan.utils.testTagIfNotNull
import text.DlsText
import app.theme.ColorAlpha
import app.theme.DlsTheme

/**
 * Radio button with an optional label and sub label
 *
 * @param label Label
 * @param subLabel Sub label
 * @param enabled Will indicate if the radio button is enabled or not
 * @param selected Will indicate if the radio button is selected or not
 * @param useEnabledColors Will indicate if the emphasis color should be used for every state
 * @param onClick Callback called when clicked
 *
 */
@Composable
fun VolvoRadioButton(
    modifier: Modifier = Modifier,
    label: String? = null,
    subLabel: String? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    useEnabledColors: Boolean = false,
    onClick: () -> Unit = {},
    contentDescription: String? = null
) {
    // An explicit contentDescription wins; otherwise label and subLabel are joined, so "Daily" and
    // "Every morning" give "Daily. Every morning". Either way the result is a non-null String,
    // used as the row's test tag.
    val rbDescription = contentDescription ?: listOf(label, subLabel).joinToString(". ")

    // selectable is added after the caller's modifier and reuses the same selected and enabled
    // values, so the row's selection state matches the drawn button.
    Row(
        modifier = modifier.selectable(
            selected = selected,
            enabled = enabled,
            role = Role.RadioButton
        ) { onClick.invoke() }
            .testTagIfNotNull(rbDescription),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        RadioButton(
            selected = selected,
            onClick = onClick,
            modifier = Modifier.applySemantics(accessibilityFocus = true),
            enabled = enabled,
            colors = radioColors(useEnabledColors, selected)
        )
        // The texts sit in a column to the right of the button, and each is drawn only when its
        // string is non-null, so a null label leaves only the sub label.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The label uses body typography and the primary foreground color, tagged
            // radio_button_label; the sub label below it uses caption typography and the secondary
            // color.
            label?.let {
                DlsText(
                    modifier = Modifier.applySemantics(
                        accessibilityFocus = true,
                        labelSemantics = {
                            testTag = "radio_button_label"
                        })
                    ,
                    text = it,
                    style = DlsTheme.typography.body,
                    textColor = ColorAlpha.withDisabledFlag(DlsTheme.colors.foreground.primary, !enabled),
                )
            }
            subLabel?.let {
                DlsText(
                    modifier = Modifier.applySemantics(
                        accessibilityFocus = true,
                        labelSemantics = {
                            testTag = "radio_button_sub_label"
                        })
                    ,
                    text = it,
                    style = DlsTheme.typography.caption,
                    textColor = ColorAlpha.withDisabledFlag(DlsTheme.colors.foreground.secondary, !enabled),
                )
            }
        }
    }
}

/**
 * RadioButtonDefaults.colors takes its arguments by position: selected color, unselected color,
 * then disabled color. With useEnabledColors, both states share the emphasis primary color and
 * selected is ignored.
 */
@Composable
private fun radioColors(useEnabledColors: Boolean, selected: Boolean): RadioButtonColors = if (useEnabledColors) {
    RadioButtonDefaults.colors(
        DlsTheme.colors.foreground.emphasis.primary,
        DlsTheme.colors.foreground.emphasis.primary,
        ColorAlpha.disabledAlpha(DlsTheme.colors.foreground.emphasis.primary)
    )
} else {
    RadioButtonDefaults.colors(
        DlsTheme.colors.foreground.accent,
        DlsTheme.colors.foreground.secondary,
        radioDisabledButtonColor(selected)
    )
}

/**
 * The disabled color follows the enabled color for that state: accent when selected and secondary
 * when not, each passed through ColorAlpha.disabledAlpha.
 */
@Composable
private fun radioDisabledButtonColor(selected: Boolean) = if (selected) {
    ColorAlpha
        .disabledAlpha(DlsTheme.colors.foreground.accent)
} else {
    ColorAlpha
        .disabledAlpha(DlsTheme.colors.foreground.secondary)
}
