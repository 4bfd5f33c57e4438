/*
 * Writes a list of DayOfWeek values into the response list writer as strings, one per element in
 * list order, each taken from its rawValue; a null list writes nothing.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseWriter
import com.galrebex.car.charge.calmelio.data.type.DayOfWeek

internal object DepartureTimeDaysOfWeekListMarshaller : Function2<List<DayOfWeek>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(value: List<DayOfWeek>?, listItemWriter: ResponseWriter.ListItemWriter) {
    value?.forEach { listItemWriter.writeString(it.rawValue) }
  }
}
