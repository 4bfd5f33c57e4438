/*
 * Produces a CoordinatesAlt from a ResponseReader by passing the reader unchanged to
 * CoordinatesAlt's companion invoke, and keeps no state.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object CarEvteRelCoordinatesReader : Function1<ResponseReader, ChargeLocationsQuery.CoordinatesAlt> {
  override fun invoke(reader: ResponseReader): ChargeLocationsQuery.CoordinatesAlt =
      ChargeLocationsQuery.CoordinatesAlt.invoke(reader)
}
