/*
 * Wraps the Material Checkbox, passing every argument through and supplying colors read from
 * MaterialTheme: checked and checkmark from a(), unchecked from themeColors().
 */
package app.ui.checkbox

import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.themeColors

@Composable
fun checkbox(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit),
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // checkedColor and uncheckedColor both end in j(), but one reads it from a() and the other
    // from themeColors().
    val checkboxColors = CheckboxDefaults.colors(
        checkedColor = MaterialTheme
            .a()
            .j(),
        uncheckedColor = MaterialTheme.themeColors().j(),
        checkmarkColor = MaterialTheme
            .a()
            .n()
    )

    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = checkboxColors,
    )
}
