/*
 * Groups one input section with its related select, date picker and text inputs, each nullable so
 * any of them may be absent.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input

data class DatabaseSingleInputSectionWithRelated(
    val section: DatabaseSingleInputSection,
    val relatedSelectInput: DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated?,
    val relatedDatePickerInput: DatabaseInput.DatabaseDatePickerInput?,
    val relatedTextInput: DatabaseInput.DatabaseTextInput?,
)
