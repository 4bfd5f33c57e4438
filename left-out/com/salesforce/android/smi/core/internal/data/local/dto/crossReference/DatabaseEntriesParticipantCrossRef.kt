/*
 * Pairs a numeric unit id with a subject string, compared by value.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.crossReference

internal data class DatabaseEntriesParticipantCrossRef(
    val unitId: Long,
    val subject: String,
)
