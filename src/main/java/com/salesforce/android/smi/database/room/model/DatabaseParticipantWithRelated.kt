/*
 * Wraps exactly one DatabaseParticipant and holds nothing else alongside it.
 */
package com.salesforce.android.smi.database.room.model

data class DatabaseParticipantWithRelated(
    val participant: DatabaseParticipant,
)
