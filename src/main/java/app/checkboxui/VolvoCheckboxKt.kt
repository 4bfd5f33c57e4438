/*
 * Draws a checkbox row in which the whole row toggles, holding a custom box and an optional text
 * label. VolvoCheckbox turns the status into a boolean for the row's toggleable and hands the same
 * onChange to both the row and CustomCheckbox. The label's colour follows the enabled flag.
 * getCheckboxState combines status, enabled and alternative into a state value, and checkboxColors
 * picks material colours by the enabled flag.
 */
package app.checkboxui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.CheckboxColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import app.theme.ColorAlpha
import app.theme.DlsTheme
import app.ui.text2.VolvoText as volvoText
import com.galrebex.torravan.inputs.checkbox.CheckboxStatus
import com.galrebex.torravan.utils.applySemantics
import com.galrebex.torravan.utils.conditional
import com.galrebex.torravan.utils.testTagIfNotNull

@Composable
fun VolvoCheckbox(
    modifier: Modifier = Modifier,
    text: String? = null,
    status: CheckboxStatus = CheckboxStatus.Unchecked,
    onChange: () -> Unit = {},
    enabled: Boolean = true,
    alternative: Boolean = false,
    testTag: String? = null
) {
    // Only Checked counts as on, so any other status reaches toggleable as false.
    val checkboxState = status == CheckboxStatus.Checked

    // The boolean that toggleable passes is dropped and onChange runs with no argument, so the
    // caller must flip status itself and recompose.
    Row(
        modifier = modifier
            .toggleable(
                value = checkboxState,
                enabled = enabled,
                role = Role.Checkbox,
                onValueChange = { onChange.invoke() }
            )
            .testTagIfNotNull(testTag)
            .conditional(testTag.isNullOrEmpty() != false) { applySemantics(true) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Takes onChange as onClick as well, so a tap on the box reaches the same callback as a
        // tap on the row.
        CustomCheckbox(
            enabled = enabled,
            alternative = alternative,
            onClick = onChange,
            checkboxStatus = status
        )

        CheckboxText(
            modifier = Modifier
                .padding(start = DlsTheme.spacing.m)
                .conditional(testTag.isNullOrEmpty() == false) {
                    applySemantics(mergeDescendants = true)
                },
            text = text,
            enabled = enabled
        )
    }
}

@Composable
fun CheckboxText(modifier: Modifier = Modifier, text: String? = null, enabled: Boolean = true) {
    // A null text draws nothing, and the padding modifier goes unused.
    if (text != null) {
        volvoText(
            modifier = modifier,
            text = text,
            color = ColorAlpha.withDisabledFlag(DlsTheme.colors.primary.default, !enabled),
            style = DlsTheme.typography.body
        )
    }
}

@Deprecated(message = "VolvoRadioButton file was deleted", replaceWith = ReplaceWith("VolvoRadioButtonRaw"))
@Composable
fun checkboxColors(enabled: Boolean): CheckboxColors =
    if (enabled) CheckboxDefaults.colors(
        checkedColor = DlsTheme.colors.primary.inverse,
        uncheckedColor = DlsTheme.colors.primary.inverse,
        disabledColor = ColorAlpha.disabledAlpha(DlsTheme.colors.primary.inverse)
    ) else CheckboxDefaults.colors(
        checkedColor = DlsTheme.colors.primary.strong,
        uncheckedColor = DlsTheme.colors.primary.subtle,
        disabledColor = ColorAlpha.disabledAlpha(DlsTheme.colors.secondary)
    )

@Composable
fun getCheckboxState(
    checkboxStatus: CheckboxStatus,
    enabled: Boolean = false,
    alternative: Boolean = false
): CheckboxState {
    // enabled defaults to false, so a caller that omits it gets Disabled, for example
    // Disabled(Checked, StandardType).
    val type = if (alternative) CheckboxType.AlternativeType else CheckboxType.StandardType
    return if (enabled) CheckboxState.Enabled(checkboxStatus, type)
    else CheckboxState.Disabled(checkboxStatus, type)
}
