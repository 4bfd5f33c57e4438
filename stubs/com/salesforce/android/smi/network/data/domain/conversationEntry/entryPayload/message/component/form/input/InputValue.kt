// Stand-in for the in-app messaging SDK, which is not served here: one answer of a submitted form.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

sealed interface InputValue {
    val inputId: String
    val inputlabel: TitleItem?
    val inputValueType: InputValueType

    enum class InputValueType {
        SingleInputValue,
        SelectedOptionsInputValue,
    }

    data class SingleInputValue(
        override val inputId: String,
        override val inputlabel: TitleItem?,
        val value: Value,
    ) : InputValue {
        override val inputValueType: InputValueType get() = InputValueType.SingleInputValue
    }

    data class SelectedOptionsInputValue(
        override val inputId: String,
        override val inputlabel: TitleItem?,
        val selectedOptions: List<OptionItem.SelectionsOptionItem>,
    ) : InputValue {
        override val inputValueType: InputValueType get() = InputValueType.SelectedOptionsInputValue
    }
}
