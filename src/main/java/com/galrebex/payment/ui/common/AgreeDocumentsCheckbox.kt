/*
 * Renders a full-width, padded agreement checkbox with a localized label and a fixed test tag. The
 * checked state comes from the caller, and each click reports the flipped value through
 * onCheckedChange.
 */
package com.galrebex.payment.ui.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.torravan.inputs.checkbox.VolvoCheckbox
import com.galrebex.torravan.inputs.checkbox.CheckboxStatus
import com.galrebex.torravan.utils.withTestTagAsResourceId
import androidx.compose.ui.res.stringResource as loadString
import app.resources2.StringResourceIds
import theme.AppTheme

@Composable
fun AgreeDocumentsCheckbox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean
) {
    // Plain local taken from [checked] on every composition; toggled by the click handler
    var isChecked = checked
    // The Boolean is mapped to a CheckboxStatus, and the checked argument below compares it back,
    // so checked=true still reaches VolvoCheckbox as true.
    val uiCheckedState = if (isChecked) {
        CheckboxStatus.Checked
    } else {
        CheckboxStatus.Unchecked
    }
    VolvoCheckbox(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.spacing.standard)
            .withTestTagAsResourceId("terms_conditions_checkbox"),
        label = loadString(StringResourceIds.meldaVio_i_agree),
        checked = uiCheckedState == CheckboxStatus.Checked,
        onCheckedChange = {
            isChecked = !isChecked
            onCheckedChange(isChecked)
        },
        enabled = enabled
    )
}
