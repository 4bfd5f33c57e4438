package com.evtanor.customerapi.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Submits the feedback of one valet booking for its customer; the mutation's document declares this
 * whole input as ValetBookingFeedbackInput.
 */
data class SubmitValetBookingFeedbackInput(
  val customerId: Int,
  val bookingId: Int,
  val bookingFeedbackId: Int,
  val feedback: ValetBookingFeedbackInput
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeInt("customerId", customerId)
    writer.writeInt("bookingId", bookingId)
    writer.writeInt("bookingFeedbackId", bookingFeedbackId)
    writer.writeObject("feedback", feedback.marshaller())
  }
}
