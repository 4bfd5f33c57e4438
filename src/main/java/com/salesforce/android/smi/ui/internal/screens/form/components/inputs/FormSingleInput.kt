/*
 * Chooses which composable draws a form input by checking its subtype, and passes each one the
 * same validation error.
 */
package com.salesforce.android.smi.ui.internal.screens.form.components.inputs

import androidx.compose.runtime.Composable

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input

@Composable
internal fun FormSingleInput(input: Input, validationError: Input.ValidationError?, onInputChanged: () -> Unit) {
    when (input) {
        is Input.DatePickerInput -> {
            FormDatePickerInput(
                dateInput = input,
                validationError = validationError
            )
        }
        is Input.OptionPickerInput -> {
            FormOptionPickerInput(
                optionPickerInput = input,
                validationError = validationError
            )
        }
        is Input.SelectInput -> {
            // The select composable keeps its own state and writes it back into the input, so it
            // needs no change callback.
            FormSelectInput(
                selectInput = input,
                validationError = validationError
            )
        }
        is Input.TextInput -> {
            // Only this branch forwards onInputChanged, so the caller hears about typing here but
            // gets no such call for date, option or select changes.
            FormTextInput(
                textInput = input,
                validationError = validationError,
                onInputChanged = onInputChanged
            )
        }
    }
}
