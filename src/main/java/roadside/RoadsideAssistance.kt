/*
 * Holds an optional phone number and an optional `urgentlyLink`, with value-style equality written
 * out by hand.
 */
package roadside

class RoadsideAssistance(val phoneNumber: String?, val urgentlyLink: String?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoadsideAssistance) return false

        if (phoneNumber != other.phoneNumber) return false
        if (urgentlyLink != other.urgentlyLink) return false

        return true
    }

    /**
     * A null field counts as 0. For example, with both fields null the result is 31 * 0 + 0 = 0.
     */
    override fun hashCode(): Int {
        var result = phoneNumber?.hashCode() ?: 0
        result = 31 * result + (urgentlyLink?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RoadsideAssistance(phoneNumber=$phoneNumber, urgentlyLink=$urgentlyLink)"
    }
}
