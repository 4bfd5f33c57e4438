/*
 * Serializes a DepartureTime list by writing each element, in order, as one object entry through
 * its own marshaller.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseWriter

internal object DepartureTimesMarshaller :
    Function2<List<UpdateCostOptimizedChargeSettingsForLocationMutation.DepartureTime>?, ResponseWriter.ListItemWriter,
        Unit> {
  public override operator fun invoke(
    value: List<UpdateCostOptimizedChargeSettingsForLocationMutation.DepartureTime>?,
    listItemWriter: ResponseWriter.ListItemWriter,
  ) {
    // A null list is skipped, so nothing is written, just as for an empty list.
    value?.forEach { value ->
      listItemWriter.writeObject(value.marshaller)
    }
  }
}
