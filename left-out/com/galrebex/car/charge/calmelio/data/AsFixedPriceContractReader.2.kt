/*
 * Turns a ResponseReader into an AsFixedPriceContract by delegating to that type's invoke,
 * packaged as a singleton Function1 for reader-function parameters.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsFixedPriceContractReader : Function1<ResponseReader,
    UpdateCostOptimizedChargeSettingsForLocationMutation.AsFixedPriceContract> {
  public override fun invoke(reader: ResponseReader):
      UpdateCostOptimizedChargeSettingsForLocationMutation.AsFixedPriceContract =
      UpdateCostOptimizedChargeSettingsForLocationMutation.AsFixedPriceContract.invoke(reader)
}
