/*
 * Builds the AsCostOptimizedChargeSettings value from a response reader by forwarding the reader
 * unchanged to that type's companion invoke, with no checks of its own.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object ChargeSettingsAsCostOptimizedReader : Function1<ResponseReader,
    UpdateLocationInformationMutation.AsCostOptimizedChargeSettings> {
  override
      fun invoke(reader: ResponseReader): UpdateLocationInformationMutation.AsCostOptimizedChargeSettings =
          UpdateLocationInformationMutation.AsCostOptimizedChargeSettings.invoke(reader)
}
