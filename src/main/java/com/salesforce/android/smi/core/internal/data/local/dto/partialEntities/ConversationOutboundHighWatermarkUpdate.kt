package com.salesforce.android.smi.core.internal.data.local.dto.partialEntities

import androidx.room.ColumnInfo
import java.util.UUID

/**
 * Partial entity matched on identifier. An update writes only the outbound high-watermark column.
 */
internal data class ConversationOutboundHighWatermarkUpdate(
    @ColumnInfo(name = "identifier") override val identifier: UUID,
    @ColumnInfo(name = "outbound_high_watermark_entry_id") val outboundHighWatermarkEntryId: String
): ConversationHighWatermarkUpdate
