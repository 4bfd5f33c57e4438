/*
 * Holds the feedback for a booking: an optional Int rating and comment, plus a State whose
 * constants each carry a lowercase string.
 */
package se.evtanor.vcc.servicebooking.domain.model

data class BookingFeedback(
    val id: Long,
    val bookingId: Long? = null,
    val rating: Int? = null,
    val comment: String? = null,
    val state: State?,
    val createdAt: String? = null,
    val updatedAt: String? = null,
) {
    enum class State(val state: String) {
        PENDING("pending"),
        SKIPPED("skipped"),
        SUBMITTED("submitted")
    }
}
