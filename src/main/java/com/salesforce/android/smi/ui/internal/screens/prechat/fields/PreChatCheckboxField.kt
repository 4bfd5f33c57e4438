package com.salesforce.android.smi.ui.internal.screens.prechat.fields

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.screens.prechat.components.FormCheckbox
import com.salesforce.android.smi.ui.internal.theme.SMITheme

/**
 * A composable UI component that renders a PreChat question for the Checkbox data type.
 *
 * @param modifier The modifier for this PreChatCheckboxField composable.
 * @param preChatField The Prechat Field object that has check box Data.
 * @param readOnly Disables editing the input field. Default is false.
 * @param displayValidationErrors Whether or not to display any validation errors. Default is false.
 */
@Composable
fun PreChatCheckboxField(
    modifier: Modifier = Modifier,
    preChatField: PreChatField,
    readOnly: Boolean = false,
    displayValidationErrors: Boolean = false
) {
    // The checkbox fills the full width of the form row.
    Column(modifier = modifier.fillMaxWidth()) {
        // A non-editable field is both disabled and read-only whatever the caller passes as
        // readOnly, so only editable fields can be toggled.
        FormCheckbox(
            formField = preChatField,
            displayValidationErrors = displayValidationErrors,
            readOnly = readOnly || !preChatField.isEditable,
            isEditable = preChatField.isEditable
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PreChatCheckboxFieldPreview() {
    // Shared sample field, used only so the preview renders.
    val tData = PreviewTestData.preChatField
    SMITheme {
        PreChatCheckboxField(preChatField = tData)
    }
}
