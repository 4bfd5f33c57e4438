/*
 * Carries new days and start/end times for an existing timer, chosen by privorioId and timerId,
 * and writes them as Apollo GraphQL input; unlike CreateTimerInput it sends no enabled flag.
 */
package com.galrebex.privorio.data.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class ModifyTimerDaysAndTimesInput(
    val privorioId: Any,
    val timerId: String,
    val startTime: Any,
    val endTime: Any,
    val days: List<DayOfWeek>
) : InputType {
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      writer.writeCustom("privorioId", CustomType.WALLBOXID, privorioId)
      // timerId is a plain String, yet it goes through the ID custom scalar adapter rather than
      // writeString.
      writer.writeCustom("timerId", CustomType.ID, timerId)
      writer.writeCustom("startTime", CustomType.TIMEONLY, startTime)
      writer.writeCustom("endTime", CustomType.TIMEONLY, endTime)
      writer.writeList("days") {
        for (_item in days) {
          it.writeString(_item.rawValue)
        }
      }
    }
  }
}
