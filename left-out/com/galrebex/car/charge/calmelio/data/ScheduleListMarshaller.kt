/*
 * Writes each Schedule in list order through its own marshaller as a list object item; a null list
 * writes nothing.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ScheduleListMarshaller : Function2<List<ChargeLocationsQuery.Schedule>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(it: List<ChargeLocationsQuery.Schedule>?, listItemWriter: ResponseWriter.ListItemWriter) {
    it?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
