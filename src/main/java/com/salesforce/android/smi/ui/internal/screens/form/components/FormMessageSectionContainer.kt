/*
 * Shows one section of a form message as a full-size column: the section's inputs on top, taking
 * all height the footer leaves, and a footer row with Back, a progress bar and a Next or Submit
 * button. The container owns the validation error state, hands it down to the section for display,
 * and lets the action button set it. The action button validates the section on each click and
 * calls moveSection only when validation passes. A preview renders the first section of sample
 * form data with a very long text value.
 */
package com.salesforce.android.smi.ui.internal.screens.form.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.component.ActionButton
import com.salesforce.android.smi.ui.internal.common.domain.extensions.messageContent
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun FormMessageSectionContainer(
    modifier: Modifier = Modifier,
    progress: Float,
    moveSection: (SectionDirection) -> Unit,
    section: InputSection.SingleInputSection,
) {
    // Keyed on section, so passing a different section throws away the old error and starts at
    // null; without the key, an error from one section would still show on the next.
    var validationError by remember(section) {
        mutableStateOf<Input.ValidationError?>(
            null,
        )
    }
    // A null submitForm counts as false, so such a section gets a Next button rather than Submit.
    val isSubmitSection = section.submitForm ?: false
    Column(
        modifier
            .fillMaxSize()
            .padding(SMIDimens.Padding.dp12)
            .background(MaterialTheme.branding.form.formBackground),
        verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp12),
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives the section body all height left after the footer row, which keeps the
        // footer at the bottom however tall the body grows.
        Row(
            Modifier
                .fillMaxWidth()
                .weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            FormMessageSection(
                section = section,
                validationError = validationError,
            )
        }
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp12),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Back skips validation, so the user can leave a section that still has invalid input.
            ActionButton(
                text = stringResource(R.string.smi_form_message_footer_back),
                onClick = { moveSection(SectionDirection.Back) },
                color = MaterialTheme.branding.form.formBackButton,
                textColor = MaterialTheme.branding.form.formBackButtonText,
            )
            // The progress is read through a lambda; a value of 0.5, as in the preview, fills half
            // the track.
            LinearProgressIndicator(
                progress = { progress },
                Modifier
                    .fillMaxWidth()
                    .weight(1f),
                color = MaterialTheme.branding.form.formProgressBarForeground,
                trackColor = MaterialTheme.branding.form.formCellIconBackgroundDisabled,
            )
            // The error callback writes this container's state, so FormMessageSection recomposes
            // with the new error or with none.
            FormActionButton(
                isSubmitSection = isSubmitSection,
                section = section,
                moveSection = moveSection,
                onValidationError = { validationError = it },
            )
        }
    }
}

/**
 * Picks the background, text colour and label from isSubmitSection, with Submit styling for a
 * submit section and Next styling otherwise, then validates the section on click.
 */
@Composable
private fun FormActionButton(
    isSubmitSection: Boolean,
    section: InputSection,
    moveSection: (SectionDirection) -> Unit,
    onValidationError: (Input.ValidationError?) -> Unit,
) {
    val background =
        when (isSubmitSection) {
            true -> MaterialTheme.branding.form.formSubmitButton
            false -> MaterialTheme.branding.form.formNextButton
        }
    val label =
        when (isSubmitSection) {
            true -> MaterialTheme.branding.form.formSubmitButtonText
            false -> MaterialTheme.branding.form.formNextButtonText
        }
    val text =
        when (isSubmitSection) {
            true -> stringResource(R.string.smi_form_message_footer_submit)
            false -> stringResource(R.string.smi_form_message_footer_next)
        }
    // The result of validate() is always passed up first, so a null result clears an error left by
    // an earlier click. Only after that, and only when there is no error, does the section move:
    // Submit for a submit section and Next otherwise.
    ActionButton(
        text = text,
        color = background,
        textColor = label,
        onClick = {
            val formValidationError = section.validate()
            onValidationError(formValidationError)
            if (formValidationError == null) {
                if (isSubmitSection) {
                    moveSection(SectionDirection.Submit)
                } else {
                    moveSection(SectionDirection.Next)
                }
            }
        },
    )
}

/**
 * Casts the first section of the sample form entry to a single text input section and fills it
 * with 100 lines, "0" to "99", to show a body taller than the space it gets.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
private fun FormMessageSectionContainerPreview() {
    val section =
        ((PreviewTestData.formEntry.messageContent as FormFormat.InputsFormat).sections.first() as InputSection.SingleInputSection)
    (section.input as Input.TextInput).value = List(100) { it.toString() }.joinToString("\n")
    SMITheme {
        FormMessageSectionContainer(
            progress = .5f,
            moveSection = {},
            section = section,
        )
    }
}
