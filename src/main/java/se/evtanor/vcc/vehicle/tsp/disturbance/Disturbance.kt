package se.evtanor.vcc.vehicle.tsp.disturbance

import androidx.annotation.Keep

/**
 * Kept from shrinking and renaming so the field names stay intact.
 */
@Keep
data class Disturbance(
    val online: Boolean, // true = OK, false = disturbance
    val errorId: String
)
