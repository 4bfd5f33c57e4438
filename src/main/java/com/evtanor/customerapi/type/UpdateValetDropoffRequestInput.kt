package com.evtanor.customerapi.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * A valet customer's drop-off request for a booking: the chosen dealership time slot, the
 * drop-off location and an optional message to the dealer.
 */
data class UpdateValetDropoffRequestInput(
  val customerId: Int,
  val bookingId: Int,
  val dealershipTimeSlotId: Int,
  val location: ValetDropoffLocationInput,
  val messageToDealer: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeInt("customerId", customerId)
    writer.writeInt("bookingId", bookingId)
    writer.writeInt("dealershipTimeSlotId", dealershipTimeSlotId)
    writer.writeObject("location", location.marshaller())
    if (messageToDealer.defined) writer.writeString("messageToDealer", messageToDealer.value)
  }
}
