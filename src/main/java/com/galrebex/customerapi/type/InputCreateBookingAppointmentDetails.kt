/*
 * Serializes the details of a booking appointment into GraphQL input fields for the Apollo client.
 * Each property is wrapped in Apollo's Input, so a field can be left out, sent as explicit null,
 * or sent with a value. The marshaller reads each property in turn and writes only the defined
 * ones to the supplied InputFieldWriter. Nested objects and lists of objects are written through
 * their own marshallers.
 */
package com.galrebex.customerapi.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Every property defaults to Input.absent(), so a caller sets only the fields it needs and the
 * rest are omitted from the request entirely.
 */
data class InputCreateBookingAppointmentDetails (
  val customerInformation: Input<String> = Input.absent(),
  val dropoffOption: Input<String> = Input.absent(),
  val dropoffOptionTranslated: Input<String> = Input.absent(),
  val dropoffOptionObj: Input<InputCreateBookingDropoffOption> = Input.absent(),
  val subDropoffOptions: Input<List<String>> = Input.absent(),
  val price: Input<Double> = Input.absent(),
  val servicePrice: Input<Double> = Input.absent(),
  val additionalOptions: Input<List<InputCreateBookingAdditionalOption>> = Input.absent(),
  val primaryServices: Input<List<InputCreateBookingProduct>> = Input.absent(),
  val pickupAddress: Input<List<String>> = Input.absent(),
  val returnAddress: Input<List<String>> = Input.absent(),
  val pickupLocation: Input<InputGeoCode> = Input.absent(),
  val returnLocation: Input<InputGeoCode> = Input.absent(),
  val servicePlan: Input<String> = Input.absent(),
  val servicePlanAdditionalInfo: Input<String> = Input.absent()
) : InputType {
  /**
   * The returned marshaller is a lambda, so nothing is written until Apollo invokes it with a
   * writer; field keys are emitted in the order the checks appear here.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (customerInformation.defined) {
      // A field marked defined with a null value still reaches the writer, which sends an explicit
      // null rather than skipping the key.
      writer.writeString("customerInformation", customerInformation.value)
    }
    if (dropoffOption.defined) {
      writer.writeString("dropoffOption", dropoffOption.value)
    }
    if (dropoffOptionTranslated.defined) {
      writer.writeString("dropoffOptionTranslated", dropoffOptionTranslated.value)
    }
    if (dropoffOptionObj.defined) {
      // The nested object supplies its own marshaller; when the value is null, null is passed and
      // the field is written as null.
      writer.writeObject("dropoffOptionObj", dropoffOptionObj.value?.marshaller())
    }
    if (subDropoffOptions.defined) {
      // A null list yields a null ListWriter, while an empty list produces a ListWriter that
      // writes no items, so [] and null stay distinct.
      writer.writeList("subDropoffOptions", subDropoffOptions.value?.let { subDropoffOptions ->
        InputFieldWriter.ListWriter { listItemWriter ->
          subDropoffOptions.forEach { listItemWriter.writeString(it) }
        }
      })
    }
    if (price.defined) {
      writer.writeDouble("price", price.value)
    }
    if (servicePrice.defined) {
      writer.writeDouble("servicePrice", servicePrice.value)
    }
    if (additionalOptions.defined) {
      // Each option is written as a nested object through its own marshaller, one list entry per
      // element in list order.
      writer.writeList("additionalOptions", additionalOptions.value?.let { additionalOptions ->
        InputFieldWriter.ListWriter { listItemWriter ->
          additionalOptions.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
      })
    }
    if (primaryServices.defined) {
      writer.writeList("primaryServices", primaryServices.value?.let { primaryServices ->
        InputFieldWriter.ListWriter { listItemWriter ->
          primaryServices.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
      })
    }
    if (pickupAddress.defined) {
      writer.writeList("pickupAddress", pickupAddress.value?.let { pickupAddress ->
        InputFieldWriter.ListWriter { listItemWriter ->
          pickupAddress.forEach { listItemWriter.writeString(it) }
        }
      })
    }
    if (returnAddress.defined) {
      writer.writeList("returnAddress", returnAddress.value?.let { returnAddress ->
        InputFieldWriter.ListWriter { listItemWriter ->
          returnAddress.forEach { listItemWriter.writeString(it) }
        }
      })
    }
    if (pickupLocation.defined) {
      // The pickup and return locations are written as nested geocode objects in the same way as
      // dropoffOptionObj.
      writer.writeObject("pickupLocation", pickupLocation.value?.marshaller())
    }
    if (returnLocation.defined) {
      writer.writeObject("returnLocation", returnLocation.value?.marshaller())
    }
    if (servicePlan.defined) {
      writer.writeString("servicePlan", servicePlan.value)
    }
    if (servicePlanAdditionalInfo.defined) {
      writer.writeString("servicePlanAdditionalInfo", servicePlanAdditionalInfo.value)
    }
  }
}
