package se.evtanor.vcc.servicebooking.api.models

/**
 * Only id, from and to are required. The time bounds stay plain strings, so this class never
 * parses or orders them. Missing counts stay null rather than zero.
 */
data class DealershipTimeSlotSource(
    /**
    The unique system identifier for the Dealership Time Slot.
     */
    val id: Long,
    /**
    The unique system identifier of the Dealership.
     */
    val dealershipId: Long? = null,
    /**
    Indicates whether the Time Slot is available for Loaner Vehicle, Assignment or both.
     */
    val type: String? = null,
    /**
    The date and time the Time Slot starts.
     */
    val from: String,
    /**
    The date and time the Time Slot ends.
     */
    val to: String,
    /**
    The number of available Loaner Vehicles assigned to the Time Slot.
     */
    val availableLoanerVehicleCount: Int? = null,
    /**
    The number of available Assignments assigned to the Time Slot.
     */
    val availableAssignmentCount: Int? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null
)
