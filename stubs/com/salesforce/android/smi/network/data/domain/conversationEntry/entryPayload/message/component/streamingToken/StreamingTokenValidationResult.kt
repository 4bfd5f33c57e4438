// Stand-in for the in-app messaging SDK, which is not served here: the server's verdict on streamed text.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken

data class StreamingTokenValidationResult(
    val valid: Boolean,
    val reason: String?,
)
