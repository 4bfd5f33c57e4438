/*
 * Bundles an optional session, optional insights and an optional first available date-time string,
 * and compares them by value with every field allowed to be null.
 */
package app.insights

class History(
    val session: Session?,
    val insights: Insights?,
    val firstAvailableDateTime: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is History) return false

        if (session != other.session) return false
        if (insights != other.insights) return false
        if (firstAvailableDateTime != other.firstAvailableDateTime) return false

        return true
    }

    override fun hashCode(): Int {
        // An instance with all three fields null hashes to 0, since each null adds 0: 31 * (31 * 0
        // + 0) + 0.
        var result = session?.hashCode() ?: 0
        result = 31 * result + (insights?.hashCode() ?: 0)
        result = 31 * result + (firstAvailableDateTime?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "History(session=$session, insights=$insights, firstAvailableDateTime=$firstAvailableDateTime)"
    }
}
