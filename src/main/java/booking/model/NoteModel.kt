/*
 * Three free-text booking notes, each nullable but defaulting to an empty string.
 */
package booking.model

data class NoteModel(
    val repairMessage: String? = "",
    val messageToRetailer: String? = "",
    val noteToDriver: String? = "",
)
