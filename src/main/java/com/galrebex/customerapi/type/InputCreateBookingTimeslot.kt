/*
 * Describes one requested timeslot as an Apollo input object. Start and end are plain strings, and
 * no format or ordering between them is checked here.
 */
package com.galrebex.customerapi.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class InputCreateBookingTimeslot(
  val id: Input<String?> = Input.absent(),
  val type: Input<String?> = Input.absent(),
  val start: Input<String?> = Input.absent(),
  val end: Input<String?> = Input.absent(),
  val resource: Input<String?> = Input.absent(),
  val preference: Input<Int?> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (id.defined) {
      writer.writeString("id", id.value)
    }
    if (type.defined) {
      writer.writeString("type", type.value)
    }
    if (start.defined) {
      writer.writeString("start", start.value)
    }
    if (end.defined) {
      writer.writeString("end", end.value)
    }
    if (resource.defined) {
      writer.writeString("resource", resource.value)
    }
    // Preference is the only integer field. Like every other field here, it is skipped when absent
    // and passed on as null when defined but null.
    if (preference.defined) {
      writer.writeInt("preference", preference.value)
    }
  }
}
