package inbox

/**
 * A named flag and whether it is enabled.
 */
interface InboxMessageFlags {
    val label: String
    val isEnabled: Boolean
}
