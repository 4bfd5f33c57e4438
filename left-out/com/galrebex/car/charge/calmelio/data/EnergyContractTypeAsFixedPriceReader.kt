/*
 * Builds an AsFixedPriceContract from an object-level response reader by forwarding the reader
 * unchanged to AsFixedPriceContract's companion invoke and returning its result.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object EnergyContractTypeAsFixedPriceReader : Function1<ResponseReader,
    UpdateLocationInformationMutation.AsFixedPriceContract> {
  override
      fun invoke(reader: ResponseReader): UpdateLocationInformationMutation.AsFixedPriceContract =
          UpdateLocationInformationMutation.AsFixedPriceContract.invoke(reader)
}
