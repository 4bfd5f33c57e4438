/*
 * Renders a pre-chat form in Compose and picks between two layouts. When the only visible field is
 * a TermsAndConditions, a fixed column shows the title with the terms pinned under a weighted
 * spacer. Otherwise a lazy list shows the title, then each field through PreChatFieldItem, then
 * one terms item at the end. Each field is read-only when viewMode is SubmissionReceipt. Text
 * fields get ImeAction.Next, except the last index, which gets Done, so the keyboard walks down
 * the form.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.ui.internal.screens.prechat.components.PreChatTitle
import com.salesforce.android.smi.ui.internal.screens.prechat.fields.PreChatCheckboxField
import com.salesforce.android.smi.ui.internal.screens.prechat.fields.PreChatSelectionField
import com.salesforce.android.smi.ui.internal.screens.prechat.fields.PreChatTextField
import com.salesforce.android.smi.ui.internal.screens.prechat.fields.TermsAndConditionsField
import com.salesforce.android.smi.ui.internal.screens.prechat.util.mapToKeyboardType
import com.salesforce.android.smi.ui.internal.theme.SMIDimens

/**
 * Test tag on the spacer in the terms-only layout, so tests can find that layout.
 */
const val TERMS_ONLY_SPACER = "TERMS_ONLY_SPACER"

/**
 * Renders PreChatFields into a container
 */
@Composable
fun PreChatFormContainer(
    modifier: Modifier = Modifier,
    visibleFields: List<FormField>,
    displayValidationErrors: Boolean,
    viewMode: PreChatViewMode,
    openUrl: (String) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(SMIDimens.Padding.dp16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the first TermsAndConditions is used for the terms slot. Any later ones are ignored
        // here.
        val termsAndConditionsField = visibleFields.filterIsInstance<TermsAndConditions>().firstOrNull()
        // For example, [terms] gives size 1 and a terms field, so the static layout is used.
        // [text, terms] gives size 2, so the lazy layout is used.
        val termsAreOnlyForm = visibleFields.size == 1 && termsAndConditionsField != null

        if (termsAreOnlyForm) {
            // termsAreOnlyForm is true only when termsAndConditionsField is non-null, so the !!
            // here holds.
            StaticColumnLayout(
                viewMode = viewMode,
                conditions = termsAndConditionsField!!,
                displayValidationErrors = displayValidationErrors,
                openUrl = openUrl
            )
        } else {
            LazyColumnLayout(
                viewMode = viewMode,
                conditions = termsAndConditionsField,
                displayValidationErrors = displayValidationErrors,
                openUrl = openUrl,
                visibleFields = visibleFields
            )
        }
    }
}

@Composable
private fun StaticColumnLayout(
    viewMode: PreChatViewMode,
    conditions: TermsAndConditions,
    displayValidationErrors: Boolean,
    openUrl: (String) -> Unit
) {
    // A single terms and conditions field is displayed below the title,
    // pushed down by a spacer that takes the remaining weight.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PreChatTitle(viewMode)
        Spacer(
            modifier = Modifier
                .testTag(TERMS_ONLY_SPACER)
                .weight(1.0f)
        )
        // Same read-only rule as the other fields: the field is locked only in SubmissionReceipt
        // mode.
        TermsAndConditionsField(
            termsAndConditions = conditions,
            readOnly = viewMode == PreChatViewMode.SubmissionReceipt,
            displayValidationErrors = displayValidationErrors,
            openUrl = openUrl
        )
    }
}

@Composable
private fun LazyColumnLayout(
    viewMode: PreChatViewMode,
    conditions: TermsAndConditions?,
    displayValidationErrors: Boolean,
    openUrl: (String) -> Unit,
    visibleFields: List<FormField>
) {
    // The focus manager is read during composition, because a CompositionLocal cannot be read
    // inside the keyboard-action lambdas that use it later.
    val focusManager: FocusManager = LocalFocusManager.current

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(SMIDimens.Padding.dp4),
    ) {
        // The title is a list item rather than a fixed header, so it scrolls away with the fields.
        item {
            PreChatTitle(viewMode)
        }

        // Pre Chat Fields
        items(
            count = visibleFields.size,
            contentType = { visibleFields[it].let { null } }
        ) {
            // The item index points into visibleFields, and the contentType lambda returns null
            // for every item.
            val field = visibleFields[it]

            // Example with 3 fields: indices 0 and 1 get Next and index 2 gets Done. lastIndex
            // counts every visible field, so if the list ends with a terms field, that entry is
            // last and the text field before it gets Next.
            val isLastItem = it == visibleFields.lastIndex
            val imeActionType = if (isLastItem) ImeAction.Done else ImeAction.Next
            // Done clears focus. Next moves focus down to the next focusable element, so it
            // depends on the fields' vertical order.
            val keyboardActions = KeyboardActions(
                onDone = { focusManager.clearFocus() },
                onNext = { focusManager.moveFocus(FocusDirection.Down) }
            )
            PreChatFieldItem(
                viewMode = viewMode,
                displayValidationErrors = displayValidationErrors,
                field = field,
                imeAction = imeActionType,
                keyboardActions = keyboardActions
            )
        }

        // Terms and Condition Field
        conditions?.let {
            // The terms item is added only when a terms field was found, and it always comes after
            // all other fields.
            item {
                TermsAndConditionsField(
                    termsAndConditions = conditions,
                    readOnly = viewMode == PreChatViewMode.SubmissionReceipt,
                    displayValidationErrors = displayValidationErrors,
                    openUrl = openUrl
                )
            }
        }
    }
}

@Composable
private fun PreChatFieldItem(
    viewMode: PreChatViewMode,
    displayValidationErrors: Boolean,
    field: FormField,
    imeAction: ImeAction,
    keyboardActions: KeyboardActions
) {
    // ChoiceListField is checked first, so it takes the selection path even if it would also match
    // the PreChatField branch. It gets IME options but no keyboard actions and no singleLine flag.
    if (field is ChoiceListField) {
        PreChatSelectionField(
            preChatField = field,
            readOnly = viewMode == PreChatViewMode.SubmissionReceipt,
            displayValidationErrors = displayValidationErrors,
            imeOptions = ImeOptions.Default.copy(
                keyboardType = field.mapToKeyboardType(),
                imeAction = imeAction
            )
        )
    } else if (field is PreChatField) {
        // A PreChatField whose type is ChoiceList but which is not a ChoiceListField falls through
        // to a plain single-line text field. Any field that is neither a ChoiceListField nor a
        // PreChatField renders nothing.
        when (field.type) {
            PreChatFieldType.ChoiceList,
            PreChatFieldType.Email,
            PreChatFieldType.Number,
            PreChatFieldType.Text,
            PreChatFieldType.Phone -> {
                // singleLine is set so the IME shows the Next or Done action instead of inserting
                // a newline.
                PreChatTextField(
                    preChatField = field,
                    readOnly = viewMode == PreChatViewMode.SubmissionReceipt,
                    displayValidationErrors = displayValidationErrors,
                    keyboardActions = keyboardActions,
                    imeOptions = ImeOptions.Default.copy(
                        singleLine = true,
                        keyboardType = field.mapToKeyboardType(),
                        imeAction = imeAction
                    )
                )
            }
            PreChatFieldType.Checkbox -> {
                // Checkboxes take no IME options or keyboard actions. Focus moving Down from a
                // text field above reaches them only through normal focus search.
                PreChatCheckboxField(
                    preChatField = field,
                    readOnly = viewMode == PreChatViewMode.SubmissionReceipt,
                    displayValidationErrors = displayValidationErrors
                )
            }

            // Terms fields render nothing here because the lazy layout draws them as their own
            // item after the list, which avoids drawing them twice.
            PreChatFieldType.TermsAndConditions -> {
                // do nothing
            }
        }
    }
}
