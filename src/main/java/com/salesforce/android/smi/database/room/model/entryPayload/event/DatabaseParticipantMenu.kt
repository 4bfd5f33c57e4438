/*
 * Holds only the entry id a participant menu belongs to; its options are attached through
 * DatabaseParticipantMenuWithRelated.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.event

class DatabaseParticipantMenu(
    val entryId: String,
)
