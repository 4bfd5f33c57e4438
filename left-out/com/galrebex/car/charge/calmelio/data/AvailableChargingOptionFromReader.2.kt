/*
 * Forwards a ResponseReader to AvailableChargingOption's type-level invoke, so the parser can be
 * supplied as a Function1 value. It holds no state and adds no checks.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object AvailableChargingOptionFromReader :
    Function1<ResponseReader, UpdateCostOptimizedChargeSettingsForLocationMutation.AvailableChargingOption> {
  public override operator fun invoke(reader: ResponseReader):
      UpdateCostOptimizedChargeSettingsForLocationMutation.AvailableChargingOption =
      UpdateCostOptimizedChargeSettingsForLocationMutation.AvailableChargingOption.invoke(reader)
}
