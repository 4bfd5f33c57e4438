/*
 * A stateless Function1 that reads ChargeSettings by forwarding the ResponseReader to
 * ChargeSettings.invoke, adding no checks or transformation of its own.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object ChargeSettingsReader : Function1<ResponseReader,
    UpdateCostOptimizedChargeSettingsForLocationMutation.ChargeSettings> {
  public override fun invoke(reader: ResponseReader):
      UpdateCostOptimizedChargeSettingsForLocationMutation.ChargeSettings =
      UpdateCostOptimizedChargeSettingsForLocationMutation.ChargeSettings.invoke(reader)
}
