/*
 * Partial entity keyed by identifier that updates only the outbound high-watermark entry id and
 * the last activity timestamp.
 */
package com.salesforce.android.smi.database.room.model.partialEntities

import androidx.room.ColumnInfo
import java.util.UUID

/**
 * Overriding identifier from ConversationHighWatermarkUpdate lets outbound and inbound updates be
 * handled through one shared type.
 */
data class ConversationOutboundHighWatermarkUpdate(
    @ColumnInfo(name = "identifier") override val identifier: UUID,
    @ColumnInfo(name = "outboundHighWatermarkEntryId") val outboundHighWatermarkEntryId: String,
    @ColumnInfo(name = "lastActivityTimestamp") val lastActivityTimestamp: Long,
): ConversationHighWatermarkUpdate
