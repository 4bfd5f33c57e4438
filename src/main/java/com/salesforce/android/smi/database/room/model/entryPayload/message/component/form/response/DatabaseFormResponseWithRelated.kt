/*
 * Loads a form response with its input values, record results and errors. Room fills each list by
 * matching the child rows' parent_conversation_entry_id against the same column of the embedded
 * base row.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response

import androidx.room.Embedded
import androidx.room.Relation
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInputValueWithRelated

/**
 * Every relation keys on one shared column, so one conversation entry can carry any number of
 * inputs, records and errors. Each list defaults to null.
 */
class DatabaseFormResponseWithRelated(
    @Embedded val base: DatabaseFormResponse,

    @Relation(
        parentColumn = "parent_conversation_entry_id",
        entityColumn = "parent_conversation_entry_id"
    )
    val inputs: List<DatabaseInputValueWithRelated>? = null,

    @Relation(
        parentColumn = "parent_conversation_entry_id",
        entityColumn = "parent_conversation_entry_id"
    )
    val records: List<DatabaseRecordResult>? = null,

    @Relation(
        parentColumn = "parent_conversation_entry_id",
        entityColumn = "parent_conversation_entry_id"
    )
    val errors: List<DatabaseFormError>? = null
)
