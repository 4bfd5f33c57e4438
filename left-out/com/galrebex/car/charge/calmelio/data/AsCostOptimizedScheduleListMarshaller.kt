/*
 * Writes every Schedule of a list into the response list writer as a nested object through that
 * element's marshaller, keeping list order; a null list writes nothing.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AsCostOptimizedScheduleListMarshaller : Function2<List<UpdateLocationInformationMutation.Schedule>?,
    ResponseWriter.ListItemWriter, Unit> {
  override
      operator fun
      invoke(value: List<UpdateLocationInformationMutation.Schedule>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
