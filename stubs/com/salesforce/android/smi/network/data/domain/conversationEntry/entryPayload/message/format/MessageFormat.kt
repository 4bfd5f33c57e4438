// Stand-in for the in-app messaging SDK, which is not served here: the content of a message, one of the format families
// beside this file (ChoicesResponseFormat in src/main/java is one of them). FormatTypeConverter stores each
// family's type by name and reads it back through the families' EnumValueTypeHelper companions.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

sealed interface MessageFormat {
    sealed interface FormatType {
        interface EnumValueTypeHelper<T> {
            /** The constant of this name, or null where there is none. */
            fun enumValueOfOrNull(name: String): T?
        }
    }
}
