package com.salesforce.android.smi.core.internal.data.local.dto.partialEntities

import androidx.room.ColumnInfo
import java.util.UUID

/**
 * Partial entity matched on identifier. An update writes only the inbound high-watermark column.
 */
internal data class ConversationInboundHighWatermarkUpdate(
    @ColumnInfo(name = "identifier") override val identifier: UUID,
    @ColumnInfo(name = "inbound_high_watermark_entry_id") val inboundHighWatermarkEntryId: String
): ConversationHighWatermarkUpdate
