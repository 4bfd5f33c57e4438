/*
 * Turns a ResponseReader into an AsEslAlt by handing it straight to that type's companion invoke,
 * and holds no state.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object AvailableChargingOption1EslReader : Function1<ResponseReader, ChargeLocationsQuery.AsEslAlt> {
  override fun invoke(reader: ResponseReader): ChargeLocationsQuery.AsEslAlt =
      ChargeLocationsQuery.AsEslAlt.invoke(reader)
}
