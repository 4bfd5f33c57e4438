/*
 * Builds an EnergyContractType from an object-level response reader by forwarding the reader
 * unchanged to EnergyContractType's companion invoke and returning its result.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsCostOptimizedEnergyContractTypeReader : Function1<ResponseReader,
    UpdateLocationInformationMutation.EnergyContractType> {
  override
      fun invoke(reader: ResponseReader):
      UpdateLocationInformationMutation.EnergyContractType =
          UpdateLocationInformationMutation.EnergyContractType.invoke(reader)
}
