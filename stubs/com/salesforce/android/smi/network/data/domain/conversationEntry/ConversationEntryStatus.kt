// Stand-in for the in-app messaging SDK, which is not served here: the delivery state of a
// conversation entry, as the SDK's own code in src/main/java names it; the Room converters store it
// by its number.
package com.salesforce.android.smi.network.data.domain.conversationEntry

enum class ConversationEntryStatus(val value: Int) {
    Sending(0),
    Sent(1),
    Delivered(2),
    Read(3),
    Error(4),
    PreconditionFailedError(6),
    ;

    companion object {
        /** The status stored under [value]; a number that names none throws. */
        fun fromValue(value: Int): ConversationEntryStatus =
            entries.firstOrNull { it.value == value }
                ?: throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
    }
}
