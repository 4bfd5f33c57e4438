/*
 * Reads one element of a response list as a DepartureTime: readObject opens the element as a
 * nested object, and AsCostOptimizedDepartureTimeReader builds the value from it.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsCostOptimizedDepartureTimeItemReader : Function1<ResponseReader.ListItemReader,
    UpdateLocationInformationMutation.DepartureTime> {
  override
      fun invoke(reader: ResponseReader.ListItemReader):
      UpdateLocationInformationMutation.DepartureTime =
          reader.readObject(AsCostOptimizedDepartureTimeReader)
}
