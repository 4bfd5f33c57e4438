package com.evtanor.customerapi.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Skips the feedback of one valet booking for its customer.
 */
data class SkipBookingFeedbackInput(
  val customerId: Int,
  val bookingId: Int,
  val bookingFeedbackId: Int
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeInt("customerId", customerId)
    writer.writeInt("bookingId", bookingId)
    writer.writeInt("bookingFeedbackId", bookingFeedbackId)
  }
}

/** The name the booking-feedback source builds the input under. */
typealias SkipValetBookingFeedbackInput = SkipBookingFeedbackInput
