/*
 * Wraps the type-level invoke of AsChargingOptionNotAvailable in a singleton Function1, so it can
 * be passed wherever a ResponseReader-to-object function is expected. No parsing happens here.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsChargingOptionNotAvailableFromReader :
    Function1<ResponseReader, UpdateCostOptimizedChargeSettingsForLocationMutation.AsChargingOptionNotAvailable> {
  public override operator fun invoke(reader: ResponseReader):
      UpdateCostOptimizedChargeSettingsForLocationMutation.AsChargingOptionNotAvailable =
      UpdateCostOptimizedChargeSettingsForLocationMutation.AsChargingOptionNotAvailable.invoke(reader)
}
