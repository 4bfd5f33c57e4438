/*
 * Body of a typing-started event; each instance gets a fresh random id, and the transient
 * conversationId stays out of the JSON.
 */
package com.salesforce.android.smi.network.internal.dto.request

import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
public class TypingStartedIndicatorRequest(
    @Transient val conversationId: UUID? = null,

    val id: String = UUID.randomUUID().toString(),

    val entryType: EntryType = EntryType.TypingStartedIndicator
) {
    enum class EntryType {
        TypingIndicator,
        TypingStartedIndicator
    }
}
