// Stand-in for the Salesforce chat SDK (not served here): one value sent with a chat, shown to
// the agent under its label and, where named, written to transcript fields.
package com.salesforce.android.chat.core.model

open class ChatUserData(
    val agentLabel: String,
    val value: Any?,
    val isDisplayedToAgent: Boolean,
    vararg transcriptFields: String,
) {
    val transcriptFields: List<String> = transcriptFields.toList()
}
