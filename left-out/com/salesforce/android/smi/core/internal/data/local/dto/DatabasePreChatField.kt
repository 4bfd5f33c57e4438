/*
 * Stores one pre-chat form field for a conversation. Its display rules (order, labels, type,
 * required, maximum length, hidden) are fixed, while the user's input and its error type can
 * change.
 */
package com.salesforce.android.smi.core.internal.data.local.dto

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels
import java.util.UUID

internal data class DatabasePreChatField(
    val name: String,
    val order: Int,
    val labels: PreChatLabels,
    val type: PreChatFieldType,
    val required: Boolean,
    val maxLength: Int,
    var userInput: String,
    var errorType: PreChatErrorType,
    val isHidden: Boolean,
    val conversationId: UUID
)
