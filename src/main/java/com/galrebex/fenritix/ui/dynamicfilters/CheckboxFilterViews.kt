/*
 * Renders one checkbox filter as a themed checkbox and reports each toggle to the caller as the
 * filter's id plus the new checked state, with the shown state read from active.
 */
package com.galrebex.fenritix.ui.dynamicfilters

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.checkboxui.VolvoCheckbox
import com.galrebex.fenritix.domain.entity.dynamicfilters.FiltersViewDetails
import com.galrebex.torravan.inputs.checkbox.CheckboxStatus
import kotlin.text.isBlank
import app.ui.theme.VolvoTheme

@Composable
fun AuthenticationCheckboxView(
    checkBoxFilter: FiltersViewDetails.CheckboxViewDetails,
    onCheckBoxChanged: (String, Boolean) -> Unit
) {
    // A blank header hides the whole filter, so no checkbox is drawn and no callback can fire.
    if (checkBoxFilter.header.isBlank()) return
    var checked = checkBoxFilter.active
    // On change the local flag is inverted before the callback, so an unchecked filter reports
    // true; the next composition reads active again.
    VolvoCheckbox(
        status = if (checked) CheckboxStatus.Checked else CheckboxStatus.Unchecked,
        text = checkBoxFilter.header,
        modifier = Modifier.padding(
            horizontal = VolvoTheme.space.contentHorizontal,
            vertical = VolvoTheme.space.rowVertical
        ),
        onChange = {
            checked = !checked
            onCheckBoxChanged(checkBoxFilter.id, checked)
        }
    )
}
