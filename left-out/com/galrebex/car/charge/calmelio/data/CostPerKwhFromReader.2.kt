/*
 * A Function1 wrapper around CostPerKwh's type-level invoke. CostPerKwhFromObjectReader calls it
 * for each list item once that item has been opened as an object.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object CostPerKwhFromReader :
    Function1<ResponseReader, UpdateCostOptimizedChargeSettingsForLocationMutation.CostPerKwh> {
  public override operator fun invoke(reader: ResponseReader):
      UpdateCostOptimizedChargeSettingsForLocationMutation.CostPerKwh =
      UpdateCostOptimizedChargeSettingsForLocationMutation.CostPerKwh.invoke(reader)
}
