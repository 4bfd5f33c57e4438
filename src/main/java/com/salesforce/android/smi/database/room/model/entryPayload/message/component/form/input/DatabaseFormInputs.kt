/*
 * Holds a form's parent entry id, title and message as read-only strings.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input

class DatabaseFormInputs(
    val parentEntryId: String,
    val formTitle: String,
    val message: String,
)
