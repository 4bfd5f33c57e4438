package inbox

/**
 * Identifies one inbox message.
 */
data class MessageId(val value: String)
