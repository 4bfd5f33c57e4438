package inbox

/**
 * The message's icon and whether it has one.
 */
interface InboxMessageFlags {
    fun getIcon(): String
    fun hasIcon(): Boolean
}
