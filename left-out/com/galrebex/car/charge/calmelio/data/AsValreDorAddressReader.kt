package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the AsValreDorAddress variant; all parsing is delegated to AsValreDorAddress.invoke,
 * none happens here.
 */
internal object AsValreDorAddressReader : Function1<ResponseReader,
    UpdateCostOptimizedChargeSettingsForLocationMutation.AsValreDorAddress> {
  public override fun invoke(reader: ResponseReader):
      UpdateCostOptimizedChargeSettingsForLocationMutation.AsValreDorAddress =
      UpdateCostOptimizedChargeSettingsForLocationMutation.AsValreDorAddress.invoke(reader)
}
