/*
 * Partial entity that carries only the authentication flag and last event id, so an update writes
 * just those two columns.
 */
package com.salesforce.android.smi.database.room.model.partialEntities

import androidx.room.ColumnInfo

data class AuthorizationLastEventIdUpdate(
    @ColumnInfo(name = "is_authenticated") val isAuthenticated: Boolean,
    @ColumnInfo(name = "last_event_id") val lastEventId: String
)
