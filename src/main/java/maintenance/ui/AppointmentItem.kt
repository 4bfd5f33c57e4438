package maintenance.ui

/**
 * One booked service appointment as the maintenance screen lists it: its id, the formatted date
 * and the services, one a line.
 */
data class AppointmentItem(
    val id: String,
    val date: String,
    val service: String,
)
