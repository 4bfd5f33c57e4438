package merchandise

import kotlin.math.max

/**
 * Holds information about the accepted and performed jobs.
 */
class Jobs(val accepted: Int? = null, val performed: Int? = null) {

    /**
     * Clamped at 0, e.g. accepted 10 and performed 12 gives 0, not -2. It is also 0 when either
     * count is null.
     */
    val remaining: Int get() = if (accepted != null && performed != null) max(0, accepted - performed) else 0

    /**
     * @return true when the accepted jobs is higher than 0 and if all the accepted jobs were performed.
     * Example: accepted = 10, completed = 10 -> true
     *          accepted = 0, completed = 0 -> false
     *          accepted = 10, completed = 9 -> false
     */
    val isCompleted: Boolean get() = (accepted ?: 0) > 0 && remaining == 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Jobs) return false

        if (accepted != other.accepted) return false
        if (performed != other.performed) return false

        return true
    }

    override fun hashCode(): Int {
        // A null count hashes as 0, so Jobs() and Jobs(0, 0) share a hash while being unequal.
        var result = accepted?.hashCode() ?: 0
        result = 31 * result + (performed?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Jobs(accepted=$accepted, performed=$performed)"
    }
}
