/*
 * Models stored form inputs as one sealed interface, with date-picker, select and text variants
 * each overriding the shared properties and adding their own settings. Each variant defaults
 * inputType to its matching Input.InputType constant and required to false.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseOptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input

sealed interface DatabaseInput {

    /**
     * A Long, the same type as the id of DatabaseSingleInputSection.
     */
    val parentSectionId: Long

    val id: String

    val label: String

    val hintText: String?

    val required: Boolean?

    val inputType: Input.InputType

    /**
     * A plain class, so two instances holding equal values are not equal under ==. The four date
     * settings are kept as unparsed strings.
     */
    class DatabaseDatePickerInput(
        override val parentSectionId: Long,
        override val id: String,
        override val label: String,
        override val hintText: String? = null,
        override val required: Boolean? = false,
        val dateFormat: String? = null,
        val startDate: String? = null,
        val minimumDate: String? = null,
        val maximumDate: String? = null,
        override val inputType: Input.InputType = Input.InputType.DatePickerInput,
    ) : DatabaseInput

    /**
     * Unlike the other two variants, this is a data class, so equals, hashCode and copy work on
     * its values.
     */
    data class DatabaseSelectInput(
        override val parentSectionId: Long,
        override val id: String,
        override val label: String,
        override val hintText: String? = null,
        override val required: Boolean? = false,
        val multipleSelection: Boolean = false,
        val selectedOptionIndex: Int? = null,
        override val inputType: Input.InputType = Input.InputType.SelectInput,
    ) : DatabaseInput {
        /**
         * Pairs a select input with its option items. If they are omitted, the list is empty.
         */
        data class DatabaseSelectInputWithRelated(
            val base: DatabaseSelectInput,
            val optionItems: List<DatabaseOptionItem> = emptyList(),
        )
    }

    /**
     * textInputType has no default, so every caller must pass it, even if only as null.
     */
    class DatabaseTextInput(
        override val parentSectionId: Long,
        override val id: String,
        override val label: String,
        override val hintText: String? = null,
        override val required: Boolean? = false,
        val textInputType: Input.TextInput.TextInputType?,
        val placeholder: String? = null,
        val prefixText: String? = null,
        val maximumCharacterCount: Int? = null,
        val textContentType: Input.TextInput.TextContentType? = null,
        val keyboardType: Input.TextInput.TextKeyboardType? = null,
        override val inputType: Input.InputType = Input.InputType.TextInput,
    ) : DatabaseInput
}
