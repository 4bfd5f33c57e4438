/*
 * Groups stored form inputs with their single-input sections, which default to an empty list.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input

data class DatabaseFormInputsWithRelated(
    val base: DatabaseFormInputs,
    val sections: List<DatabaseSingleInputSectionWithRelated> = emptyList(),
)
