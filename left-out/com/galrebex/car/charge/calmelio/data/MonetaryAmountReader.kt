/*
 * A stateless Function1 that reads a MonetaryAmount by passing the ResponseReader to
 * MonetaryAmount.invoke; no amount or currency handling happens here.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object MonetaryAmountReader : Function1<ResponseReader,
    UpdateCostOptimizedChargeSettingsForLocationMutation.MonetaryAmount> {
  public override fun invoke(reader: ResponseReader):
      UpdateCostOptimizedChargeSettingsForLocationMutation.MonetaryAmount =
      UpdateCostOptimizedChargeSettingsForLocationMutation.MonetaryAmount.invoke(reader)
}
