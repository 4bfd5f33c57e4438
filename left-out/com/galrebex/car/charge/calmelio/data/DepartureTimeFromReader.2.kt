/*
 * Forwards the reader to DepartureTime's type-level invoke. DepartureTimeFromObjectReader uses
 * this object for each element of a departure-time list.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object DepartureTimeFromReader :
    Function1<ResponseReader, UpdateCostOptimizedChargeSettingsForLocationMutation.DepartureTime> {
  public override operator fun invoke(reader: ResponseReader):
      UpdateCostOptimizedChargeSettingsForLocationMutation.DepartureTime =
      UpdateCostOptimizedChargeSettingsForLocationMutation.DepartureTime.invoke(reader)
}
