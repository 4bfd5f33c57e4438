/*
 * Gives the AsUnconfigured variant a reusable Function1 reader; parsing happens in
 * AsUnconfigured.invoke, and this object holds no state between calls.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsUnconfiguredReader : Function1<ResponseReader,
    UpdateCostOptimizedChargeSettingsForLocationMutation.AsUnconfigured> {
  public override fun invoke(reader: ResponseReader):
      UpdateCostOptimizedChargeSettingsForLocationMutation.AsUnconfigured =
      UpdateCostOptimizedChargeSettingsForLocationMutation.AsUnconfigured.invoke(reader)
}
