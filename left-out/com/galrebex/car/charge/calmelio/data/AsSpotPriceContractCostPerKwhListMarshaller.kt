/*
 * Writes each CostPerKwh of a list as a nested object through the element's own marshaller, in
 * list order; when the list is null, nothing is written.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AsSpotPriceContractCostPerKwhListMarshaller : Function2<List<UpdateLocationInformationMutation.CostPerKwh>?,
    ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(value: List<UpdateLocationInformationMutation.CostPerKwh>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
