/*
 * Holds a session's JWT, refresh token, last event id and authentication flag.
 */
package com.salesforce.android.smi.database.room.model

data class DatabaseAuthorizationToken(
    val jwt: String,
    val refreshToken: String,
    val lastEventId: String = "0",
    val isAuthenticated: Boolean,
)
