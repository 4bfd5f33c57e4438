/*
 * Holds three note texts, each defaulting to empty but still allowing null.
 */
package se.evtanor.vcc.servicebooking.domain.model

data class NoteObject(
    val repairMessage: String? = "",
    val messageToRetailer: String? = "",
    val noteToDriver: String? = ""
)
