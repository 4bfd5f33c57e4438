/*
 * Holds the fields needed to create a timer and turns them into Apollo GraphQL input. marshaller
 * returns a new marshaller whose marshal call writes each field to the given writer under its
 * schema name, in declaration order.
 */
package com.galrebex.privorio.data.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class CreateTimerInput(
    val privorioId: Any,
    val isEnabled: Boolean,
    val startTime: Any,
    val endTime: Any,
    val days: List<DayOfWeek>
) : InputType {
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      // privorioId, startTime and endTime are typed Any and serialized through their custom scalar
      // adapters.
      writer.writeCustom("privorioId", CustomType.WALLBOXID, privorioId)
      writer.writeBoolean("isEnabled", isEnabled)
      writer.writeCustom("startTime", CustomType.TIMEONLY, startTime)
      writer.writeCustom("endTime", CustomType.TIMEONLY, endTime)
      // Days are sent as their rawValue strings in list order; an empty list writes an empty list,
      // and duplicates are written as given.
      writer.writeList("days") {
        for (_item in days) {
          it.writeString(_item.rawValue)
        }
      }
    }
  }
}
