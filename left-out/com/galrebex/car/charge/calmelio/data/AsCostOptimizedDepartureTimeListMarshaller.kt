/*
 * Writes each DepartureTime of a list into the response list writer as a nested object, using that
 * element's own marshaller and keeping list order; a null or empty list writes nothing.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AsCostOptimizedDepartureTimeListMarshaller :
    Function2<List<UpdateLocationInformationMutation.DepartureTime>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(value: List<UpdateLocationInformationMutation.DepartureTime>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
