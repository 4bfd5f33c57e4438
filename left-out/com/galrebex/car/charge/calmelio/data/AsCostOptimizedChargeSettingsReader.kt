/*
 * Wraps AsCostOptimizedChargeSettings parsing in a singleton Function1 so it can be passed
 * wherever a reader function is expected.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsCostOptimizedChargeSettingsReader : Function1<ResponseReader,
    UpdateCostOptimizedChargeSettingsForLocationMutation.AsCostOptimizedChargeSettings> {
  /**
   * Does no parsing itself; the result comes entirely from the variant's own invoke.
   */
  public override fun invoke(reader: ResponseReader):
      UpdateCostOptimizedChargeSettingsForLocationMutation.AsCostOptimizedChargeSettings =
      UpdateCostOptimizedChargeSettingsForLocationMutation.AsCostOptimizedChargeSettings.invoke(reader)
}
