/*
 * A singleton Function1 that yields an AsOvoContract from a ResponseReader; it adds no logic and
 * leaves all parsing to AsOvoContract.invoke.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsOvoContractReader : Function1<ResponseReader,
    UpdateCostOptimizedChargeSettingsForLocationMutation.AsOvoContract> {
  public override fun invoke(reader: ResponseReader):
      UpdateCostOptimizedChargeSettingsForLocationMutation.AsOvoContract =
      UpdateCostOptimizedChargeSettingsForLocationMutation.AsOvoContract.invoke(reader)
}
