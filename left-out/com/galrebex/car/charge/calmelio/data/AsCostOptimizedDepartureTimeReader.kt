/*
 * Builds a DepartureTime from an object-level response reader by passing the reader unchanged to
 * DepartureTime's companion invoke, adding no logic of its own.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsCostOptimizedDepartureTimeReader : Function1<ResponseReader,
    UpdateLocationInformationMutation.DepartureTime> {
  override
      fun invoke(reader: ResponseReader):
      UpdateLocationInformationMutation.DepartureTime =
          UpdateLocationInformationMutation.DepartureTime.invoke(reader)
}
