/*
 * Parses an AsCarChargeLocations from a ResponseReader through that type's companion invoke; the
 * object has no fields, so each result depends only on the given reader.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object ChargeLocationsAsCarChargeLocationsReader :
    Function1<ResponseReader, ChargeLocationsQuery.AsCarChargeLocations> {
  override fun invoke(reader: ResponseReader): ChargeLocationsQuery.AsCarChargeLocations =
      ChargeLocationsQuery.AsCarChargeLocations.invoke(reader)
}
