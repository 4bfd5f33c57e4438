// Stand-in for the in-app messaging SDK, which is not served here: a conversation, with the
// members the callers in src/main/java use.
package com.salesforce.android.smi.network.data.domain.conversation

import java.util.UUID

interface Conversation {
    val identifier: UUID
}
