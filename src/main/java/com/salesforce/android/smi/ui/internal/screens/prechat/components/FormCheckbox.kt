/*
 * Renders a pre-chat form field as a labelled checkbox in a row and keeps the field's userInput
 * and errorType in step with it. Local Compose state holds the checked value and the error shown.
 * Taps update both that state and the FormField. An error message appears below when one maps to
 * text.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.ui.internal.screens.prechat.fields.PreChatValidationError
import com.salesforce.android.smi.ui.internal.screens.prechat.util.mapToChecked
import com.salesforce.android.smi.ui.internal.screens.prechat.util.mapToLabel
import com.salesforce.android.smi.ui.internal.screens.prechat.util.mapToString
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * Checkbox component for a pre-chat [FormField].
 */
@Composable
internal fun FormCheckbox(
    formField: FormField,
    modifier: Modifier = Modifier,
    displayValidationErrors: Boolean = false,
    readOnly: Boolean = false,
    isEditable: Boolean = true,
) {
    val branding = MaterialTheme.branding.preChat
    // Keyed on displayValidationErrors, so this state is re-read from formField.errorType whenever
    // that flag changes, which drops any error set by an earlier tap.
    var validationError by remember(displayValidationErrors) { mutableStateOf(formField.errorType) }
    // Has no key, so it is read from the field only on first composition. After that only taps
    // change it, even if the field's input changes elsewhere.
    var checkboxState: Boolean by remember { mutableStateOf(formField.mapToChecked()) }

    // Checkbox sets input to a boolean value if true, otherwise to an empty string.
    formField.userInput = if (checkboxState.toString().toBoolean()) checkboxState.toString() else ""

    val label = formField.mapToLabel()

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // readOnly disables the control. isEditable leaves it enabled but ignores the new value,
        // so a tap on a non-editable box can still run validation.
        Checkbox(
            checked = checkboxState,
            onCheckedChange = {
                if (isEditable) {
                    checkboxState = it
                    formField.userInput = it.toString()
                }

                if (displayValidationErrors) {
                    // The result is stored on the field first so it keeps it, then copied into
                    // local state so this composable recomposes.
                    formField.errorType = formField.validate()
                    validationError = formField.errorType
                }
            },
            modifier = modifier,
            enabled = !readOnly,
            colors = CheckboxDefaults.colors(
                checkedColor = branding.prechatTextActive,
                uncheckedColor = branding.prechatBorder,
                disabledCheckedColor = branding.prechatDisabled,
            )
        )
        Text(
            text = label,
            color = MaterialTheme.branding.preChat.prechatText,
        )
    }

    // A null message means nothing to show, so no error composable is emitted.
    val validationErrorMessage = validationError.mapToString()
    if (validationErrorMessage != null) {
        PreChatValidationError(displayValidationErrors = displayValidationErrors, error = validationErrorMessage)
    }
}
