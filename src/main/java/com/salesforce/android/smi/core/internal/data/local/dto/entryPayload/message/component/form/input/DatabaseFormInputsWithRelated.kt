package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input

/**
 * Joins the form fields with their sections, which default to an empty list.
 */
internal data class DatabaseFormInputsWithRelated(
    val base: DatabaseFormInputs,
    val sections: List<DatabaseSingleInputSectionWithRelated> = emptyList(),
)
