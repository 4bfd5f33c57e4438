/*
 * Exposes EnergyContractType's type-level invoke as a singleton Function1, so it can be passed as
 * a reader function. All parsing stays in that invoke.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object EnergyContractTypeFromReader :
    Function1<ResponseReader, UpdateCostOptimizedChargeSettingsForLocationMutation.EnergyContractType> {
  public override operator fun invoke(reader: ResponseReader):
      UpdateCostOptimizedChargeSettingsForLocationMutation.EnergyContractType =
      UpdateCostOptimizedChargeSettingsForLocationMutation.EnergyContractType.invoke(reader)
}
