package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input

/**
 * Form-level fields only; its sections are held in DatabaseFormInputsWithRelated.
 */
internal class DatabaseFormInputs(
    val parentEntryId: String,
    val formTitle: String,
    val message: String,
)
