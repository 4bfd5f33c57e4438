/*
 * Holds whether delay charging is supported and enabled, plus optional start and end times, with
 * equality and hashing over all four properties.
 */
package app.device

class DelayCharging(
    val isSupported: Boolean,
    val isEnabled: Boolean,
    val startTime: String?,
    val endTime: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DelayCharging) return false
        if (isSupported != other.isSupported) return false
        if (isEnabled != other.isEnabled) return false
        // Times are compared as raw strings, so "8:00" and "08:00" count as different, and null
        // matches only null.
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isSupported.hashCode()
        result = 31 * result + isEnabled.hashCode()
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DelayCharging(isSupported=$isSupported, isEnabled=$isEnabled, startTime=$startTime, endTime=$endTime)"
    }
}
