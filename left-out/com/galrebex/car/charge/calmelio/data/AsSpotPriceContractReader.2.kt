/*
 * Adapts AsSpotPriceContract.invoke into a stateless Function1 object, so the spot-price contract
 * variant can be read wherever a reader function is accepted.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsSpotPriceContractReader : Function1<ResponseReader,
    UpdateCostOptimizedChargeSettingsForLocationMutation.AsSpotPriceContract> {
  public override fun invoke(reader: ResponseReader):
      UpdateCostOptimizedChargeSettingsForLocationMutation.AsSpotPriceContract =
      UpdateCostOptimizedChargeSettingsForLocationMutation.AsSpotPriceContract.invoke(reader)
}
