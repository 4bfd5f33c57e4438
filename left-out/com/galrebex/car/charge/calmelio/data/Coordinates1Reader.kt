/*
 * Forwards a ResponseReader to Coordinates1.invoke, packaging that parse as a singleton Function1
 * so it can be passed where a reader function is needed.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object Coordinates1Reader : Function1<ResponseReader,
    UpdateCostOptimizedChargeSettingsForLocationMutation.Coordinates1> {
  public override fun invoke(reader: ResponseReader):
      UpdateCostOptimizedChargeSettingsForLocationMutation.Coordinates1 =
      UpdateCostOptimizedChargeSettingsForLocationMutation.Coordinates1.invoke(reader)
}
