/*
 * Turns a form input's validation error into user-facing text drawn from the app's string
 * resources. A null or unrecognized error yields null, and each known error case maps to one fixed
 * message.
 */
package com.salesforce.android.smi.ui.internal.screens.form.util

import android.content.Context

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.ui.R as AppResources

/**
 * The receiver is nullable, so a null error reaches the else branch and returns null. The nested
 * whens name every case of each error type, so adding a case to one of those types must also be
 * handled here.
 */
internal fun Input.ValidationError?.mapToString(context: Context): String? {
    return when (this) {
        is Input.InputValidationError -> when (this) {
            Input.InputValidationError.Required -> context.getString(AppResources.string.smi_form_message_text_input_required_message)
        }
        is Input.SelectInput.SelectInputValidationError -> when (this) {
            Input.SelectInput.SelectInputValidationError.RequiredOneOrMore -> context.getString(AppResources.string.smi_form_message_option_required_message)
        }
        is Input.TextInput.TextInputValidationError -> when (this) {
            Input.TextInput.TextInputValidationError.EmailAddress -> context.getString(AppResources.string.smi_form_message_text_invalid_email)
            Input.TextInput.TextInputValidationError.MaxCharacters -> ""
            Input.TextInput.TextInputValidationError.URL -> context.getString(AppResources.string.smi_form_message_text_invalid_url)
        }
        else -> null
    }
}
