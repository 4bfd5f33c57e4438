package com.salesforce.android.smi.ui.internal.screens.prechat.fields

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.tooling.preview.Preview

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValue
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.screens.prechat.components.FormDropdownMenu
import com.salesforce.android.smi.ui.internal.screens.prechat.util.mapToLabel
import com.salesforce.android.smi.ui.internal.theme.SMITheme

/**
 * A composable UI component that renders a Prechat Dropdown menu.
 *
 * @param modifier The modifier for this PreChatSelectionField composable.
 * @param readOnly Disables editing the input field.
 * @param preChatField The PreChat ChoiceList object.
 * @param displayValidationErrors Whether or not to display any validation errors. Default is false.
 * @param imeOptions The IME options to set on the input field.
 */
@Composable
fun PreChatSelectionField(
    modifier: Modifier = Modifier,
    readOnly: Boolean,
    preChatField: ChoiceListField,
    displayValidationErrors: Boolean = false,
    imeOptions: ImeOptions
) {
    // Re-read from the field whenever displayValidationErrors changes.
    val errorState = remember(displayValidationErrors) {
        mutableStateOf(preChatField.errorType)
    }

    // Placeholder entry with an empty value name, flagged as a default so it can be the initial
    // pick. Picking it stores an empty userInput.
    // Its order sorts it first, so a default value of the list itself, coming later, wins.
    val noneValueItem = ChoiceListValue(
        order = Int.MIN_VALUE,
        choiceListValueName = "",
        choiceListValueId = "",
        isDefaultValue = true,
        label = stringResource(R.string.smi_pre_chat_choice_list_none),
    )
    // Saved across configuration changes, unlike the list and selection held in plain remember.
    val isSelectedState = rememberSaveable { mutableStateOf(false) }
    val choiceListState = remember {
        mutableStateOf(
            (preChatField.choiceList.choiceListValues + noneValueItem).sortedBy { it.order }
        )
    }
    val selectedState = remember {
        mutableStateOf(
            if (readOnly) {
                // Read-only fields show the stored answer, or nothing if it matches no value name.
                // Editable fields start on the last default entry in the sorted list.
                choiceListState.value.firstOrNull { preChatField.userInput == it.choiceListValueName }
            } else {
                choiceListState.value.lastOrNull { it.isDefaultValue }
            }
        )
    }
    // Until the user picks an item, each recomposition writes the initial selection back into
    // userInput. After a pick, userInput is left to onItemSelected.
    if (!isSelectedState.value) {
        selectedState.value?.choiceListValueName?.let { preChatField.userInput = it }
    }

    // Computed once. It is -1 when userInput matches no value name.
    val selectedIndex = remember {
        mutableIntStateOf(
            choiceListState.value.indexOfFirst { preChatField.userInput == it.choiceListValueName }
        )
    }

    FormDropdownMenu(
        modifier = modifier.fillMaxWidth(),
        isEditable = (preChatField.isEditable && !readOnly),
        label = preChatField.mapToLabel(),
        items = choiceListState.value,
        validationError = errorState.value,
        displayValidationErrors = displayValidationErrors,
        selectedIndex = selectedIndex.intValue,
        imeOptions = imeOptions,
        onItemSelected = { index, item ->
            selectedIndex.intValue = index
            selectedState.value = item
            preChatField.userInput = selectedState.value?.choiceListValueName ?: ""
            isSelectedState.value = true
            if (displayValidationErrors) {
                // Revalidated only while errors are shown, so a pick made before then does not
                // update errorType.
                preChatField.errorType = preChatField.validate()
                errorState.value = preChatField.errorType
            }
        }
    )
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PreChatSelectionFieldPreview() {
    // A preset RequiredField error makes the preview show the error state.
    val tData = PreviewTestData.choiceListField.apply {
        errorType = PreChatErrorType.RequiredField
    }
    SMITheme {
        PreChatSelectionField(
            readOnly = false,
            preChatField = tData,
            displayValidationErrors = true,
            imeOptions = ImeOptions.Default,
        )
    }
}
