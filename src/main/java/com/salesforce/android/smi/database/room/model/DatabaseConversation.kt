package com.salesforce.android.smi.database.room.model

import com.salesforce.android.smi.database.room.model.prechat.DatabaseTermsAndConditions
import java.util.UUID

data class DatabaseConversation(
    val identifier: UUID,
    val developerName: String,
    val createdAt: Long? = null,
    val inboundHighWatermarkEntryId: String? = null,
    val outboundHighWatermarkEntryId: String? = null,
    val lastActivityTimestamp: Long = 0L,
    val preChatSubmissionTimestamp: Long? = null,
    val termsAndConditions: DatabaseTermsAndConditions? = null,
) {
    /**
     * Merges field of this entity with the [existing] value field by field and returns a merged object.
     * For nullable fields - takes the new (this) value over the existing one.
     */
    fun merge(existing: DatabaseConversation): DatabaseConversation {
        // identifier and developerName always come from this object. lastActivityTimestamp keeps
        // the larger value, e.g. 300 here and 500 existing gives 500, so a merge never moves it
        // backwards. The other nullable fields fall back to existing only when this value is null,
        // so a merge cannot clear them.
        return DatabaseConversation(
            identifier = identifier,
            developerName = developerName,
            createdAt = createdAt ?: existing.createdAt,
            inboundHighWatermarkEntryId = inboundHighWatermarkEntryId ?: existing.inboundHighWatermarkEntryId,
            outboundHighWatermarkEntryId = outboundHighWatermarkEntryId ?: existing.outboundHighWatermarkEntryId,
            lastActivityTimestamp = maxOf(lastActivityTimestamp, existing.lastActivityTimestamp),
            preChatSubmissionTimestamp = preChatSubmissionTimestamp ?: existing.preChatSubmissionTimestamp,
            termsAndConditions = termsAndConditions ?: existing.termsAndConditions,
        )
    }
}
