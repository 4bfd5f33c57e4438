/*
 * Renders a pre-chat form field as a read-only outlined text box that opens a menu of choice-list
 * values, plus a themed preview of it. The box shows the label of the item at a locally saved
 * index, or an empty string when that index matches no item. Tapping the box toggles an open flag.
 * Picking an item stores its index, reports the index and item to the caller, then closes the
 * menu. A validation error turns the field to its error style and adds supporting text, and all
 * colors come from the theme's pre-chat branding.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.tooling.preview.Preview

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValue
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.screens.prechat.fields.PreChatValidationError
import com.salesforce.android.smi.ui.internal.screens.prechat.util.mapToString
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * Test tag set on the dropdown box so UI tests can find this control.
 */
internal const val FORM_DROP_DOWN_MENU = "FORM_DROP_DOWN_MENU"

@ExcludeFromJacocoGeneratedReport
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Preview
private fun FormDropDownMenu() {
    // Starts at -1 so nothing is selected, and the field shows an empty label until an item is
    // picked.
    val selectedItemIndex = remember { mutableIntStateOf(-1) }

    SMITheme {
        // The preview keeps the chosen index in its own state and writes it back through
        // onItemSelected.
        FormDropdownMenu(
            modifier = Modifier.fillMaxWidth(),
            label = "Test",
            items = PreviewTestData.choiceListField.choiceList.choiceListValues,
            displayValidationErrors = true,
            selectedIndex = selectedItemIndex.intValue,
            imeOptions = ImeOptions(),
            onItemSelected = { idx, _ -> selectedItemIndex.intValue = idx },
        )
    }
}

/**
 * selectedIndex only seeds the initial choice, because the saved state below reads it once; later
 * picks reach the caller only through onItemSelected.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FormDropdownMenu(
    modifier: Modifier = Modifier,
    isEditable: Boolean = true,
    label: String,
    items: List<ChoiceListValue>,
    validationError: PreChatErrorType = PreChatErrorType.None,
    displayValidationErrors: Boolean,
    selectedIndex: Int,
    imeOptions: ImeOptions,
    onItemSelected: (Int, ChoiceListValue) -> Unit,
) {
    // Uses plain remember, so the menu returns to closed after recreation while the selection is
    // restored.
    val expanded = remember { mutableStateOf(false) }
    // Initialised from selectedIndex once and then kept across recreation.
    val selectedItem = rememberSaveable {
        mutableIntStateOf(selectedIndex)
    }
    val preChat = MaterialTheme.branding.preChat

    Column(modifier = modifier.fillMaxWidth()) {
        // onExpandedChange ignores the value it is given and flips the flag, so each tap on the
        // anchor toggles the menu.
        ExposedDropdownMenuBox(
            expanded = expanded.value,
            onExpandedChange = {
                expanded.value = !expanded.value
            },
            modifier = Modifier
                .width(IntrinsicSize.Min)
                .testTag(FORM_DROP_DOWN_MENU),
        ) {
            Column {
                // getOrNull turns an index outside the list, such as -1 or 5 in a three-item list,
                // into null rather than throwing.
                val value = items.getOrNull(selectedItem.intValue)
                val selectedLabel = value?.label ?: ""
                // With a no-op onValueChange and readOnly set, the shown text changes only through
                // a menu pick. The PrimaryNotEditable anchor links taps on the field to the box's
                // expand toggle.
                OutlinedTextField(
                    value = selectedLabel,
                    onValueChange = {},
                    modifier = modifier
                        .menuAnchor(MenuAnchorType.PrimaryNotEditable, true)
                        .fillMaxWidth(),
                    enabled = isEditable,
                    readOnly = true,
                    label = { Text(label) },
                    trailingIcon = {
                        if (isEditable) {
                            // The arrow appears only when the field is editable, which matches the
                            // menu staying closed otherwise.
                            ExposedDropdownMenuDefaults.TrailingIcon(
                                expanded = expanded.value,
                            )
                        }
                    },
                    supportingText = {
                        validationError.mapToString()?.let { errorText ->
                            PreChatValidationError(
                                error = errorText,
                                displayValidationErrors = displayValidationErrors,
                            )
                        }
                    },
                    isError = validationError != PreChatErrorType.None,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = imeOptions.keyboardType,
                        imeAction = imeOptions.imeAction,
                    ),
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
                        errorPlaceholderColor = preChat.prechatError,
                    ),
                )
                // Requiring isEditable here keeps a non-editable field's menu shut even if a tap
                // has set the flag to true.
                ExposedDropdownMenu(
                    expanded = isEditable && expanded.value,
                    onDismissRequest = { expanded.value = false },
                    modifier = modifier.fillMaxWidth(),
                ) {
                    // indexOf returns the first equal entry, so if two entries compare equal under
                    // equals, a pick reports the first one's position. For [A, B, A], tapping the
                    // third row stores and reports 0. The local index is set before the callback
                    // runs, and the menu closes last.
                    items.forEach { item ->
                        DropdownMenuItem(
                            text = { Text(item.label) },
                            onClick = {
                                selectedItem.intValue = items.indexOf(item)
                                onItemSelected(items.indexOf(item), item)
                                expanded.value = false
                            },
                        )
                    }
                }
            }
        }
    }
}
