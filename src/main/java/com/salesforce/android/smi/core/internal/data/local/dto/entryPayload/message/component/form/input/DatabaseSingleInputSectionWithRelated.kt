package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input

/**
 * Pairs a section with its select, date picker and text inputs; each input may be null.
 */
internal data class DatabaseSingleInputSectionWithRelated(
    val base: DatabaseSingleInputSection,
    val selectInput: DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated?,
    val datePickerInput: DatabaseInput.DatabaseDatePickerInput?,
    val textInput: DatabaseInput.DatabaseTextInput?
)
