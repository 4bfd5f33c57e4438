package com.salesforce.android.smi.ui.internal.screens.prechat.fields

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeOptions
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.ui.internal.screens.prechat.util.mapToLabel
import com.salesforce.android.smi.ui.internal.screens.prechat.util.mapToString
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * A composable UI component that renders a PreChat question answered by typing (text, email, number,
 * phone).
 *
 * @param modifier The modifier for this PreChatTextField composable.
 * @param readOnly Disables editing the input field.
 * @param preChatField The PreChat field that holds the answer.
 * @param displayValidationErrors Whether or not to display any validation errors. Default is false.
 * @param keyboardActions What the keyboard's action key does.
 * @param imeOptions The IME options to set on the input field.
 */
@Composable
fun PreChatTextField(
    modifier: Modifier = Modifier,
    readOnly: Boolean,
    preChatField: PreChatField,
    displayValidationErrors: Boolean = false,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    imeOptions: ImeOptions,
) {
    // Re-read from the field whenever displayValidationErrors changes, as the other fields do.
    val errorState = remember(displayValidationErrors) { mutableStateOf(preChatField.errorType) }
    val textState = rememberSaveable { mutableStateOf(preChatField.userInput) }
    val preChat = MaterialTheme.branding.preChat

    OutlinedTextField(
        value = textState.value,
        onValueChange = { input ->
            textState.value = input
            preChatField.userInput = input
            if (displayValidationErrors) {
                preChatField.errorType = preChatField.validate()
                errorState.value = preChatField.errorType
            }
        },
        modifier = modifier.fillMaxWidth(),
        enabled = preChatField.isEditable,
        readOnly = readOnly || !preChatField.isEditable,
        label = { Text(preChatField.mapToLabel()) },
        supportingText = {
            errorState.value.mapToString()?.let { errorText ->
                PreChatValidationError(error = errorText, displayValidationErrors = displayValidationErrors)
            }
        },
        isError = displayValidationErrors && errorState.value != PreChatErrorType.None,
        keyboardOptions = KeyboardOptions(
            keyboardType = imeOptions.keyboardType,
            imeAction = imeOptions.imeAction,
        ),
        keyboardActions = keyboardActions,
        singleLine = imeOptions.singleLine,
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = preChat.prechatText,
            unfocusedTextColor = preChat.prechatText,
            disabledTextColor = preChat.prechatText,
            focusedContainerColor = preChat.prechatInputBackground,
            unfocusedContainerColor = preChat.prechatInputBackground,
            errorContainerColor = preChat.prechatInputBackground,
            focusedBorderColor = preChat.prechatTextActive,
            disabledBorderColor = preChat.prechatBorder,
            errorBorderColor = preChat.prechatError,
            focusedLabelColor = preChat.prechatTextActive,
            unfocusedLabelColor = preChat.prechatText,
            disabledLabelColor = preChat.prechatText,
        ),
    )
}

/**
 * The validation message under a pre-chat field, in the error colour; nothing while errors are not
 * displayed.
 */
@Composable
internal fun PreChatValidationError(error: String, displayValidationErrors: Boolean) {
    if (displayValidationErrors) {
        Text(
            text = error,
            modifier = Modifier.padding(top = SMIDimens.Padding.dp4),
            color = MaterialTheme.branding.preChat.prechatError,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
