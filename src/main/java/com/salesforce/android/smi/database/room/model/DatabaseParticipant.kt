/*
 * Describes a participant by subject, display name and local flag; app, role and context take
 * defaults when omitted.
 */
package com.salesforce.android.smi.database.room.model

data class DatabaseParticipant(
    val subject: String,
    val isLocal: Boolean,
    val app: String? = "iamessage",
    val role: String? = "EndUser",
    val context: String? = "",
    val displayName: String,
)
