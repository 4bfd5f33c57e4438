/*
 * Renders one list row with an optional edit-mode checkbox, a title and a price, followed by an
 * optional divider. ItemCheckboxNameAndPriceRow collects the editMode StateFlow and passes its
 * current value to ItemContent, which decides on each recomposition whether to show the checkbox.
 * The caller owns the checked state; this code only reports changes through onCheckedChange.
 */
package com.galrebex.service.booking.ui.compose.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import kotlinx.coroutines.flow.StateFlow
import app.ui.theme.VolvoTheme
import app.ui.text2.VolvoText as volvoText

@Composable
fun ItemCheckboxNameAndPriceRow(
    modifier: Modifier = Modifier,
    title: String,
    priceValue: String,
    showCheckbox: Boolean = true,
    checked: Boolean?,
    onCheckedChange: (Boolean) -> Unit,
    editMode: StateFlow<Boolean>
) {
    // collectAsState subscribes to the flow, so each new editMode emission recomposes the row and
    // shows or hides the checkbox.
    val isEditMode = editMode.collectAsState()
    // then appends fill-width and wrap-height after the caller's modifier, so the caller's
    // modifiers are applied first.
    Column(
        modifier = modifier.then(Modifier.fillMaxWidth().wrapContentHeight()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ItemContent(isEditMode.value, checked, onCheckedChange, title, priceValue)
        // The divider follows showCheckbox, not edit mode, so a row created with showCheckbox =
        // false has no divider in either mode.
        if (showCheckbox) {
            ServiceListItemDivider(modifier = Modifier.padding(horizontal = VolvoTheme.spacing.medium))
        }
    }
}

@Composable
fun ItemContent(
    editMode: Boolean,
    checked: Boolean?,
    onCheckedChange: (Boolean) -> Unit,
    title: String,
    priceValue: String
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(
            horizontal = VolvoTheme.spacing.medium,
            vertical = VolvoTheme.spacing.small
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (editMode) {
            // Turning off minimum interactive enforcement stops Material from enlarging the
            // checkbox to its minimum touch-target size, which keeps the row compact.
            CompositionLocalProvider(
                LocalMinimumInteractiveComponentEnforcement provides false
            ) {
                Checkbox(
                    checked = checked ?: false,
                    onCheckedChange = onCheckedChange,
                    colors = CheckboxDefaults.colors(
                        checkedColor = VolvoTheme.color.onSurfaceVariant.bg,
                        uncheckedColor = VolvoTheme.color.onSurfaceVariant.bg,
                        checkmarkColor = VolvoTheme.color.background.contrast
                    )
                )
            }

            Spacer(modifier = Modifier.padding(start = VolvoTheme.spacing.small))
        }

        // weight(1f) gives the title all the width left after the checkbox and price, so a long
        // title wraps instead of pushing the price off the row.
        volvoText(
            modifier = Modifier.weight(1f),
            text = title,
            color = VolvoTheme.color.onSurfaceVariant.fg
        )
        // A blank price, such as "" or "  ", leaves out the price text entirely, and the title
        // then spans to the end of the row.
        if (priceValue.isNotBlank()) {
            volvoText(
                modifier = Modifier.withPriceWidth(this, priceValue).padding(VolvoTheme.spacing.small),
                text = priceValue,
                color = VolvoTheme.color.onSurfaceVariant.fg,
                textAlign = TextAlign.End
            )
        }
    }
}
