/*
 * Parses one list item into a DepartureTime. readObject opens the item as a nested ResponseReader,
 * and DepartureTimeFromReader then parses it.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object DepartureTimeFromObjectReader :
    Function1<ResponseReader.ListItemReader, UpdateCostOptimizedChargeSettingsForLocationMutation.DepartureTime> {
  public override operator fun invoke(reader: ResponseReader.ListItemReader):
      UpdateCostOptimizedChargeSettingsForLocationMutation.DepartureTime = reader.readObject {
    reader ->
    DepartureTimeFromReader(reader)
  }
}
