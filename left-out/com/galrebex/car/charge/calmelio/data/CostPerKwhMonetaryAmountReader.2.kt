/*
 * Builds a MonetaryAmount from an object-level response reader by passing the reader directly to
 * MonetaryAmount's companion invoke and returning its result.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object CostPerKwhMonetaryAmountReader : Function1<ResponseReader,
    UpdateLocationInformationMutation.MonetaryAmount> {
  override
      fun invoke(reader: ResponseReader): UpdateLocationInformationMutation.MonetaryAmount =
          UpdateLocationInformationMutation.MonetaryAmount.invoke(reader)
}
