/*
 * Partial entity keyed by identifier that updates only the inbound high-watermark entry id and the
 * last activity timestamp.
 */
package com.salesforce.android.smi.database.room.model.partialEntities

import androidx.room.ColumnInfo
import java.util.UUID

/**
 * Overriding identifier from ConversationHighWatermarkUpdate lets inbound and outbound updates be
 * handled through one shared type.
 */
data class ConversationInboundHighWatermarkUpdate(
    @ColumnInfo(name = "identifier") override val identifier: UUID,
    @ColumnInfo(name = "inboundHighWatermarkEntryId") val inboundHighWatermarkEntryId: String,
    @ColumnInfo(name = "lastActivityTimestamp") val lastActivityTimestamp: Long,
): ConversationHighWatermarkUpdate
