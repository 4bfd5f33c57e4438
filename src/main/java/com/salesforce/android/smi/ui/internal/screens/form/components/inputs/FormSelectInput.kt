/*
 * Shows a select input as an option picker and keeps the chosen options in Compose state tied to
 * the input's id, copying that state back into the input on each recomposition. Tapping an option
 * removes it if already chosen; otherwise it is appended in multi-select or replaces the whole
 * choice in single-select.
 */
package com.salesforce.android.smi.ui.internal.screens.form.components.inputs

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.Painter

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.internal.theme.icons

@Composable
internal fun FormSelectInput(
    selectInput: Input.SelectInput,
    validationError: Input.ValidationError?
) {
    // State is rebuilt from the input's stored value only when the id changes, so a new input
    // starts from its own saved selection.
    val selectedInput = remember(selectInput.id) { mutableStateOf(selectInput.value) }
    // Runs during composition, so code that later reads selectInput.value sees the newest taps
    // without any callback.
    selectInput.value = selectedInput.value

    FormOptionPicker(
        optionItems = selectInput.optionItems,
        selectedOptionItems = selectedInput.value,
        validationError = validationError,
        icon = when (selectInput.multipleSelection) {
            true -> MaterialTheme.icons.check
            false -> MaterialTheme.icons.check
        }
    ) { optionItem ->
        val valueList = selectInput.value.toMutableList()
        // Matches by optionId, and -1 means the option is not chosen yet; for example,
        // single-select with [A] and a tap on B gives [B], then a second tap on B gives [].
        when (valueList.indexOfFirst { it.optionId == optionItem.optionId }) {
            -1 -> when (selectInput.multipleSelection) {
                true -> valueList.add(optionItem)
                false -> {
                    valueList.clear()
                    valueList.add(optionItem)
                }
            }
            else -> valueList.removeAt(valueList.indexOfFirst { it.optionId == optionItem.optionId })
        }
        // Setting a new list triggers recomposition, which writes it back to the input.
        selectedInput.value = valueList
    }
}
