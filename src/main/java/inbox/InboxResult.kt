/*
 * Holds messages grouped by string key plus an error flag; each query flattens all groups before
 * testing messages.
 */
package inbox

data class InboxResult(
    val messages: Map<String, List<InboxMessageView>>,
    val hasErrors: Boolean
) {
    /**
     * True when any message is both active and sticky; state is not read.
     */
    fun hasUnseenActiveMessages(): Boolean {
        return messages.values
            .flatten()
            .any { it.isActive && it.isSticky }
    }

    fun getAllMessages(): List<InboxMessageView> {
        return messages.values.flatten()
    }

    fun countHighPriorityActive(): Int {
        return messages.values
            .sumOf { it.count { message -> message.isHighPriority && message.isActive } }
    }

    fun countActive(): Int {
        return messages.values
            .sumOf { it.count { message -> message.isActive} }
    }
}
