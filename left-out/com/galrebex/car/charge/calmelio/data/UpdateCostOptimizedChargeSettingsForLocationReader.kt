/*
 * Reads the UpdateCostOptimizedChargeSettingsForLocation result object by delegating to that
 * type's invoke, wrapped as a singleton Function1 so it can be supplied wherever a reader function
 * is expected.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object UpdateCostOptimizedChargeSettingsForLocationReader : Function1<ResponseReader,
    UpdateCostOptimizedChargeSettingsForLocationMutation.UpdateCostOptimizedChargeSettingsForLocation>
    {
  public override fun invoke(reader: ResponseReader):
      UpdateCostOptimizedChargeSettingsForLocationMutation.UpdateCostOptimizedChargeSettingsForLocation
      = UpdateCostOptimizedChargeSettingsForLocationMutation.UpdateCostOptimizedChargeSettingsForLocation.invoke(reader)
}
