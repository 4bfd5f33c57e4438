/*
 * Holds a routing work type under an id, together with the id of the parent entry it belongs to.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.event

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType

/**
 * As a data class, two results with the same id, work type and parent entry compare equal.
 */
data class DatabaseRoutingWorkResult(
    val id: String,
    val workType: RoutingWorkType,
    val parentEntryId: String = "asd"
)
