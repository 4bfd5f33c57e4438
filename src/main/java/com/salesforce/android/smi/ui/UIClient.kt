package com.salesforce.android.smi.ui

import android.content.Context
import android.content.Intent
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.ui.internal.InternalUIClientFactory

/**
 * The messaging UI of one configuration: its core and conversation clients, and the intent or
 * activity that shows the conversation. Clients come from [factory].
 */
interface UIClient {
    val configuration: UIConfiguration

    /** Fills pre-chat fields before the pre-chat page shows them; null leaves them as they are. */
    var preChatFieldValueProvider: ((List<PreChatField>) -> List<PreChatField>)?

    fun conversationClient(context: Context): ConversationClient

    fun coreClient(context: Context): CoreClient

    fun createOpenConversationIntent(context: Context): Intent

    fun openConversationActivity(context: Context)

    companion object {
        val factory: UIClientFactory get() = InternalUIClientFactory
    }
}
