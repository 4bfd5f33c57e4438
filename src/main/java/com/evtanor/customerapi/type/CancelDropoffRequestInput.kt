package com.evtanor.customerapi.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Cancels one drop-off request of a valet customer's booking.
 */
data class CancelDropoffRequestInput(
  val customerId: Int,
  val bookingId: Int,
  val dropoffRequestId: Int
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeInt("customerId", customerId)
    writer.writeInt("bookingId", bookingId)
    writer.writeInt("dropoffRequestId", dropoffRequestId)
  }
}

/** The name the delivery source builds the input under. */
typealias CancelValetDropoffRequestInput = CancelDropoffRequestInput
