package com.salesforce.android.smi.core.internal.data.local.dto

/**
 * Equality and hashCode depend only on the wrapped participant, its sole property.
 */
internal data class DatabaseParticipantWithRelated(
    val participant: DatabaseParticipant,
)
