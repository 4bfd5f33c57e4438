package com.salesforce.android.smi.database.room.model.partialEntities

import java.util.UUID

/**
 * A partial update of one conversation's row, keyed by the conversation's [identifier].
 */
interface ConversationHighWatermarkUpdate {
    val identifier: UUID
}
