/*
 * Renders one form text input as an outlined Material text field whose editable text lives in
 * remembered Compose state keyed by the input's id. That text is written back into the input model
 * on each composition. Edits are first cut to the optional maximum character count, then the
 * caller is told through onInputChanged. The label marks required inputs, a validation error turns
 * the outline red and shows its message, and a counter appears as the text nears its limit. A
 * private mapper picks the Compose keyboard type, and a preview shows the field with sample data.
 */
package com.salesforce.android.smi.ui.internal.screens.form.components.inputs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.screens.form.util.mapToString
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

@Composable
@Suppress("LongMethod")
internal fun FormTextInput(
    modifier: Modifier = Modifier,
    textInput: Input.TextInput,
    validationError: Input.ValidationError?,
    onInputChanged: () -> Unit,
) {
    // The state is rebuilt only when the input id changes, so recompositions with the same id keep
    // the user's edits. The cursor starts after any initial value: "abc" gives a collapsed
    // selection at 3, and a null value gives empty text with the cursor at 0.
    val textValue = remember(textInput.id) {
        mutableStateOf(
            value = TextFieldValue(
                text = textInput.value ?: "",
                selection = TextRange(textInput.value?.length ?: 0)
            )
        )
    }

    // The model's value is taken from the field state on every composition, not in onValueChange.
    // When onInputChanged fires, the model still holds the previous text until the next
    // composition runs.
    textInput.value = textValue.value.text

    // Only the Multiline type allows line breaks; any other type, including null, gives a
    // single-line field.
    val singleLine = textInput.textInputType != Input.TextInput.TextInputType.Multiline
    // Comparing with true treats a null required flag as not required, so only explicitly required
    // inputs get the formatted required label.
    val label = if (textInput.required == true) {
        stringResource(R.string.smi_form_message_required, textInput.label.title)
    } else {
        textInput.label.title
    }

    val form = MaterialTheme.branding.form
    val customTextFieldColors = OutlinedTextFieldDefaults.colors(
        focusedTextColor = form.formInputTitleText,
        unfocusedTextColor = form.formInputTitleText,
        focusedBorderColor = form.formOptionButtonBorderSelected,
        unfocusedBorderColor = form.formOptionButtonBorder,
        errorBorderColor = form.formOptionTextError,
        focusedLabelColor = form.formInputTitleText,
        unfocusedLabelColor = form.formInputTitleText
    )

    // With a maximum of 10, pasting 15 characters keeps the first 10. A null maximum passes the
    // new value through unchanged.
    OutlinedTextField(
        modifier = modifier.fillMaxWidth(),
        value = textValue.value,
        onValueChange = { value ->
            val valueConstraint = textInput.maximumCharacterCount?.let { max ->
                value.copy(text = value.text.substring(0, minOf(max.toInt(), value.text.length)))
            } ?: value
            textValue.value = valueConstraint
            onInputChanged.invoke()
        },
        label = { Text(label) },
        placeholder = { textInput.placeholder?.let { Text(it) } },
        prefix = { textInput.prefixText?.let { Text(it) } },
        isError = validationError != null,
        singleLine = singleLine,
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = mapToKeyboardType(textInput.keyboardType),
        ),
        supportingText = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight lets the error text take all width the counter leaves free. With no
                // error, mapToString gives null, which becomes an empty string so the row keeps
                // its layout.
                Text(
                    modifier = Modifier.weight(1f),
                    text = validationError.mapToString(LocalContext.current) ?: ""
                )

                // Character counter, shown once 80% of the maximum is reached
                textInput.maximumCharacterCount
                    ?.takeIf { maximum ->
                        textValue.value.text.length.toDouble() / maximum.toInt() >= 0.80
                    }?.let { maximum ->
                        Text(
                            text = stringResource(
                                R.string.smi_form_message_divider,
                                textValue.value.text.length,
                                maximum.toInt()
                            ),
                            color = if (validationError == null) {
                                // The counter shows when length divided by maximum reaches 0.80,
                                // so with a maximum of 50 it first shows at 40 characters as the
                                // formatted pair 40 and 50. It uses the footer color normally and
                                // the theme's error color while a validation error is present.
                                MaterialTheme.branding.form.formInputFooterLabel
                            } else {
                                MaterialTheme.colorScheme.error
                            },
                            style = MaterialTheme.typography.bodySmall,
                            textAlign = TextAlign.End
                        )
                    }
            }
        },
        colors = customTextFieldColors
    )
}

/**
 * NumbersAndPunctuation and DecimalPad both map to Decimal. WebSearch, NamePhonePad, Twitter,
 * Default and a null type all fall back to plain Text.
 */
private fun mapToKeyboardType(keyboardType: Input.TextInput.TextKeyboardType?): KeyboardType {
    return when (keyboardType) {
        Input.TextInput.TextKeyboardType.NumbersAndPunctuation -> KeyboardType.Decimal
        Input.TextInput.TextKeyboardType.URL -> KeyboardType.Uri
        Input.TextInput.TextKeyboardType.NumberPad -> KeyboardType.Number
        Input.TextInput.TextKeyboardType.PhonePad -> KeyboardType.Phone
        Input.TextInput.TextKeyboardType.WebSearch,
        Input.TextInput.TextKeyboardType.NamePhonePad,
        Input.TextInput.TextKeyboardType.Twitter,
        Input.TextInput.TextKeyboardType.Default,
        null -> KeyboardType.Text
        Input.TextInput.TextKeyboardType.EmailAddress -> KeyboardType.Email
        Input.TextInput.TextKeyboardType.DecimalPad -> KeyboardType.Decimal
        Input.TextInput.TextKeyboardType.AsciiCapable -> KeyboardType.Ascii
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun FormTextInputPreview() {
    // Sample input from the preview data set, shown without a validation error.
    val input = PreviewTestData.input

    // The theme supplies the branding colors the field reads through MaterialTheme.branding.
    SMITheme {
        FormTextInput(
            textInput = input,
            validationError = null,
            onInputChanged = {}
        )
    }
}
