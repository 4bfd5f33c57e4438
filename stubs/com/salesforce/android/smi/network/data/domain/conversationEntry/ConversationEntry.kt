// Stand-in for the in-app messaging SDK, which is not served here: one entry of a conversation,
// with the members the callers in src/main/java use.
package com.salesforce.android.smi.network.data.domain.conversationEntry

import java.util.UUID

interface ConversationEntry {
    val conversationId: UUID
}
