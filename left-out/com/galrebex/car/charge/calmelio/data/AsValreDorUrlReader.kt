package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the AsValreDorUrl variant; all parsing is delegated to AsValreDorUrl.invoke, none
 * happens here.
 */
internal object AsValreDorUrlReader : Function1<ResponseReader,
    UpdateCostOptimizedChargeSettingsForLocationMutation.AsValreDorUrl> {
  public override fun invoke(reader: ResponseReader):
      UpdateCostOptimizedChargeSettingsForLocationMutation.AsValreDorUrl =
      UpdateCostOptimizedChargeSettingsForLocationMutation.AsValreDorUrl.invoke(reader)
}
