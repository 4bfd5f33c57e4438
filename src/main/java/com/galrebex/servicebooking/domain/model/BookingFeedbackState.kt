package com.galrebex.servicebooking.domain.model

/**
 * The states that the Booking Feedback can have.
 * @param state represents the state that the Booking Feedback can have
 **/
public enum class BookingFeedbackState(public val state: String) {
    /** Indicates that the feedback is still pending */
    PENDING(state = "pending"),

    /** Indicates that the feedback is skipped */
    SKIPPED(state = "skipped"),

    /** Indicates that the feedback is submitted */
    SUBMITTED(state = "submitted")
}
