/*
 * Builds the input object for a booking request and serializes it through Apollo's field
 * marshaller. Every field except retailerId is wrapped in Input, so the caller can tell absent
 * fields, which are left out entirely, from fields that are set. Nested input objects delegate to
 * their own marshallers, and the timeslot list goes through a private list writer.
 */
package com.galrebex.customerapi.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class InputBooking(
    val retailerId: kotlin.String,
    val vehicle: Input<InputCreateBookingVehicle> = Input.absent(),
    val customer: Input<InputCreateBookingCustomer> = Input.absent(),
    val appointmentDetails: Input<InputCreateBookingAppointmentDetails> = Input.absent(),
    val timeslots: Input<kotlin.collections.List<InputCreateBookingTimeslot>> = Input.absent(),
    val marketAttributes: Input<InputCreateBookingMarketAttributes> = Input.absent(),
    val userAgent: Input<kotlin.String> = Input.absent(),
    val origin: Input<InputCreateBookingOrigin> = Input.absent(),
    val caseReference: Input<kotlin.String> = Input.absent(),
    val campaignCode: Input<kotlin.String> = Input.absent(),
    val bookingLanguage: Input<kotlin.String> = Input.absent(),
    val override: Input<kotlin.String> = Input.absent(),
    val sendEmails: Input<kotlin.Boolean> = Input.absent(),
    val visibleToRetailer: Input<kotlin.Boolean> = Input.absent(),
    val decisionId: Input<kotlin.String> = Input.absent(),
    val preparedBookingId: Input<kotlin.String> = Input.absent()
) : InputType {
  /**
   * Writes fields in declaration order. retailerId is always written, while each Input field is
   * written only when defined, so Input.absent() leaves the key out. A defined Input that holds
   * null still reaches the writer as null, because value?.marshaller() short-circuits: for
   * example, a defined customer with a null value calls writeObject("customer", null).
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("retailerId", retailerId)
    if (vehicle.defined) {
      writer.writeObject("vehicle", vehicle.value?.marshaller())
    }
    if (customer.defined) {
      writer.writeObject("customer", customer.value?.marshaller())
    }
    if (appointmentDetails.defined) {
      writer.writeObject("appointmentDetails", appointmentDetails.value?.marshaller())
    }
    if (timeslots.defined) {
      // The list is wrapped in TimeslotListWriter rather than written here, and a defined but null
      // list passes null instead of a writer.
      writer.writeList("timeslots", timeslots.value?.let { TimeslotListWriter(it) })
    }
    if (marketAttributes.defined) {
      writer.writeObject("marketAttributes", marketAttributes.value?.marshaller())
    }
    if (userAgent.defined) {
      writer.writeString("userAgent", userAgent.value)
    }
    if (origin.defined) {
      writer.writeObject("origin", origin.value?.marshaller())
    }
    if (caseReference.defined) {
      writer.writeString("caseReference", caseReference.value)
    }
    if (campaignCode.defined) {
      writer.writeString("campaignCode", campaignCode.value)
    }
    if (bookingLanguage.defined) {
      writer.writeString("bookingLanguage", bookingLanguage.value)
    }
    if (override.defined) {
      writer.writeString("override", override.value)
    }
    if (sendEmails.defined) {
      writer.writeBoolean("sendEmails", sendEmails.value)
    }
    if (visibleToRetailer.defined) {
      writer.writeBoolean("visibleToRetailer", visibleToRetailer.value)
    }
    if (decisionId.defined) {
      writer.writeString("decisionId", decisionId.value)
    }
    if (preparedBookingId.defined) {
      writer.writeString("preparedBookingId", preparedBookingId.value)
    }
  }

  /** Writes each timeslot as an object item of the list. */
  private class TimeslotListWriter(
    private val timeslots: kotlin.collections.List<InputCreateBookingTimeslot>
  ) : InputFieldWriter.ListWriter {
    /**
     * Each timeslot is nested as an object through its own marshaller, in list order, and an empty
     * list writes no items.
     */
    override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
      for (timeslot in timeslots) {
        listItemWriter.writeObject(timeslot.marshaller())
      }
    }
  }
}
