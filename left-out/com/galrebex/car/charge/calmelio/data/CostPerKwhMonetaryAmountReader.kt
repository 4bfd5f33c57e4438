/*
 * Reads a MonetaryAmount from a ResponseReader through MonetaryAmount's companion invoke,
 * returning whatever it yields and propagating anything it throws.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object CostPerKwhMonetaryAmountReader : Function1<ResponseReader, ChargeLocationsQuery.MonetaryAmount> {
  override fun invoke(reader: ResponseReader): ChargeLocationsQuery.MonetaryAmount =
      ChargeLocationsQuery.MonetaryAmount.invoke(reader)
}
