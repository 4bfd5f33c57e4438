/*
 * Reads one response list element as a CostPerKwh: readObject opens it as a nested object, and
 * AsSpotPriceContractCostPerKwhReader builds the value from it.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsSpotPriceContractCostPerKwhItemReader : Function1<ResponseReader.ListItemReader,
    UpdateLocationInformationMutation.CostPerKwh> {
  override
      fun invoke(reader: ResponseReader.ListItemReader): UpdateLocationInformationMutation.CostPerKwh =
          reader.readObject(AsSpotPriceContractCostPerKwhReader)
}
