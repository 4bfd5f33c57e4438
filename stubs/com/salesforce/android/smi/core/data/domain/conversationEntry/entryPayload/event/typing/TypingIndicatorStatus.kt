// Stand-in for the in-app messaging SDK, which is not served here: whether the other side is
// typing, as CoreEvent.TypingIndicator carries it.
package com.salesforce.android.smi.core.data.domain.conversationEntry.entryPayload.event.typing

enum class TypingIndicatorStatus { Started, Stopped }
