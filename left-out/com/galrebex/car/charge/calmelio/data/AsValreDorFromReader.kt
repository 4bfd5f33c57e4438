package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps AsValreDor.invoke as a Function1 so it can be passed as a reader.
 */
internal object AsValreDorFromReader :
    Function1<ResponseReader, UpdateCostOptimizedChargeSettingsForLocationMutation.AsValreDor> {
  public override operator fun invoke(reader: ResponseReader):
      UpdateCostOptimizedChargeSettingsForLocationMutation.AsValreDor =
      UpdateCostOptimizedChargeSettingsForLocationMutation.AsValreDor.invoke(reader)
}
