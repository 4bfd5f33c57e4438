/*
 * Builds a CostPerKwh from an object-level response reader by handing the reader to CostPerKwh's
 * companion invoke; AsSpotPriceContractCostPerKwhItemReader relies on it for list elements.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsSpotPriceContractCostPerKwhReader : Function1<ResponseReader,
    UpdateLocationInformationMutation.CostPerKwh> {
  override
      fun invoke(reader: ResponseReader): UpdateLocationInformationMutation.CostPerKwh =
          UpdateLocationInformationMutation.CostPerKwh.invoke(reader)
}
