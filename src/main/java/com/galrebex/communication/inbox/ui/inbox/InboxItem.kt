/*
 * Models the rows of a flat inbox list, each either a group heading or a wrapped message, and tags
 * each row with a Type so the list can branch on the kind of row without a type check.
 */
package com.galrebex.communication.inbox.ui.inbox

public sealed interface InboxItem {
    public val type: Type

    public data class TitleItem(public val title: String) : InboxItem {
        override val type: Type = Type.TITLE

        override fun toString(): String = "Title(title=$title)"
    }

    public data class MessageItem(public val holder: InboxMessageHolder) : InboxItem {
        override val type: Type = Type.MESSAGE

        override fun toString(): String = "Message(holder=$holder)"
    }

    public enum class Type {
        TITLE,
        MESSAGE,
    }
}
