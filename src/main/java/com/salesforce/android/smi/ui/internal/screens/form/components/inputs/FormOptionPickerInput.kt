/*
 * Shows a single-choice option picker for an OptionPickerInput. It keeps the chosen item in
 * Compose state, copies it into the input's value on each composition, and passes the items,
 * selection and click handler to FormOptionPicker.
 */
package com.salesforce.android.smi.ui.internal.screens.form.components.inputs

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.internal.theme.icons

@Composable
internal fun FormOptionPickerInput(optionPickerInput: Input.OptionPickerInput, validationError: Input.ValidationError?) {
    // The state is keyed by the input's id, so a different input starts again from its own value,
    // while the same id keeps the local choice across recompositions.
    var selectedItemState = remember(optionPickerInput.id) { mutableStateOf(optionPickerInput.value) }
    // Copying the state back here keeps the input's value in step with what the picker shows.
    optionPickerInput.value = selectedItemState.value
    val optionItems = optionPickerInput.optionItems
    val selectedItem = selectedItemState.value
    val checkImage = MaterialTheme.icons.check
    // Tapping the already selected item clears the selection
    val onItemClick: (OptionItem.TypedOptionItem.TitleOptionItem) -> Unit = remember(selectedItemState) {
        { item ->
            val isAlreadySelected = selectedItemState.value == item
            val value = if (isAlreadySelected) null else item
            // Changing the state causes a recomposition, and the write-back above then copies the
            // new choice, or null, into the input.
            selectedItemState.value = value
        }
    }
    FormOptionPicker(optionItems, selectedItem, validationError, checkImage, onItemClick)
}
