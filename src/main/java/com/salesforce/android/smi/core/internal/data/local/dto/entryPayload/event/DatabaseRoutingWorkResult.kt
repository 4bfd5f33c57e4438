package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType

/**
 * Omitting parentEntryId gives every instance the same fixed value.
 */
internal data class DatabaseRoutingWorkResult(
    val id: String,
    val workType: RoutingWorkType,
    val parentEntryId: String = "asd"
)
