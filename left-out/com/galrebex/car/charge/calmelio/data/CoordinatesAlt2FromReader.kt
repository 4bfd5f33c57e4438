/*
 * Exposes ChargeLocationsQuery.CoordinatesAlt2's reader-based factory as a Function1 object,
 * delegating the whole parse to that factory.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object CoordinatesAlt2FromReader : Function1<ResponseReader, ChargeLocationsQuery.CoordinatesAlt2> {
  override fun invoke(reader: ResponseReader): ChargeLocationsQuery.CoordinatesAlt2 =
      ChargeLocationsQuery.CoordinatesAlt2.invoke(reader)
}
