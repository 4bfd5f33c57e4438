// Stand-in for the in-app messaging SDK, which is not served here: the answer to a form message: the values the
// user sent, or the server's result.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

sealed interface FormResponseFormat : MessageFormat {
    val formatType: FormResponseFormatType

    enum class FormResponseFormatType : MessageFormat.FormatType {
        Inputs,
        Result;

        /** The stored name; FormFormatType has an Inputs too, so these carry a prefix. */
        val scopedName: String get() = PREFIX + name

        companion object : MessageFormat.FormatType.EnumValueTypeHelper<FormResponseFormatType> {
            private const val PREFIX = "FormResponse"

            override fun enumValueOfOrNull(name: String): FormResponseFormatType? = entries.firstOrNull { it.scopedName == name }
        }
    }

    data class InputsFormResponseFormat(
        val formTitle: TitleItem,
        val inputValues: List<InputValue>,
    ) : FormResponseFormat {
        override val formatType: FormResponseFormatType get() = FormResponseFormatType.Inputs
    }

    data class ResultFormResponseFormat(val result: FormResult) : FormResponseFormat {
        override val formatType: FormResponseFormatType get() = FormResponseFormatType.Result
    }
}
