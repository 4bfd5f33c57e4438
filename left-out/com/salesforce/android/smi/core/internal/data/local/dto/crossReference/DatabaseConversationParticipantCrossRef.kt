/*
 * Pairs a UUID identifier with a subject; data-class equality compares both.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.crossReference

import java.util.UUID

internal data class DatabaseConversationParticipantCrossRef(
    val identifier: UUID,
    val subject: String,
)
