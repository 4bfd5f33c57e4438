/*
 * Describes one drop-off choice that can hold nested sub-options, with a mutable checked flag. It
 * maps its string id to a DropOffType and to an analytics tag. Both mappings compare the id
 * against the string constants in the companion object.
 */
package se.evtanor.vcc.servicebooking.domain.model

data class DropOffOptionModel(
        val heading: String? = null,
        val details: String? = null,
        var id: String,
        var uid: String? = null,
        val price: Double? = null,
        var priceInfo: String? = null,
        var subDropoffOptions: List<DropOffOptionModel>? = null,
        var checked: Boolean = false
) {

    enum class DropOffType {
        WAIT, DROP, PICK_UP, LOANER, RENTAL, BIKE, DRIVER_PICKUP_LOANER_REQUESTED, UNKNOWN
    }

    fun analyticTrack() : String {
        // Only an id of exactly "pickup" gets the pickup tag. Every other id, including unknown
        // ones, gets the drop-off tag.
        return if (id == PICK_UP) ANALYTICS_PUD else ANALYTICS_DROP_OFF
    }

    fun toDropOffType() : DropOffType {
        // Matching is exact and case-sensitive, so an id such as "Wait" or "driver_pickup" yields
        // UNKNOWN rather than failing.
        return when (id) {
            WAIT -> DropOffType.WAIT
            DROP -> DropOffType.DROP
            PICK_UP -> DropOffType.PICK_UP
            LOANER -> DropOffType.LOANER
            RENTAL -> DropOffType.RENTAL
            BIKE -> DropOffType.BIKE
            PICK_UP_LOANER_REQUESTED -> DropOffType.DRIVER_PICKUP_LOANER_REQUESTED
            else -> DropOffType.UNKNOWN

        }
    }

    companion object {
        const val WAIT = "wait"
        const val DROP = "drop"
        const val PICK_UP = "pickup"
        const val LOANER = "loaner"
        const val RENTAL = "rental"
        const val BIKE = "bike"
        const val PICK_UP_LOANER_REQUESTED = "driver_pickup:loaner_requested"
        const val ANALYTICS_PUD = "pud"
        const val ANALYTICS_DROP_OFF = "cdropoff"
    }
}
