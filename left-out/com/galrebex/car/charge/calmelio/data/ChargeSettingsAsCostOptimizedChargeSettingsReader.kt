/*
 * Exposes the companion invoke of AsCostOptimizedChargeSettings as a singleton Function1, so code
 * that expects a ResponseReader-to-object function can take this parser directly.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object ChargeSettingsAsCostOptimizedChargeSettingsReader :
    Function1<ResponseReader, ChargeLocationsQuery.AsCostOptimizedChargeSettings> {
  override
      fun invoke(reader: ResponseReader):
      ChargeLocationsQuery.AsCostOptimizedChargeSettings =
      ChargeLocationsQuery.AsCostOptimizedChargeSettings.invoke(reader)
}
