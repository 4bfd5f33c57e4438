/*
 * Holds a named place's address, coordinates, start and stop strings, and timer, plug-in reminder
 * and vehicle-present flags; each field defaults to null or false.
 */
package app.tsp

data class TspDranoVo(
    val evteRel: String? = null,
    val startTime: String? = null,
    val stopTime: String? = null,
    val name: String? = null,
    val address: String? = null,
    val city: String? = null,
    val plugInReminderEnabled: Boolean = false,
    val vehicleAtLocation: Boolean = false,
    val timerEnabled: Boolean = false,
    val locationLat: Double? = null,
    val locationLong: Double? = null
)
