/*
 * Exposes ChargeLocationsQuery.Coordinates2's reader-based factory as a Function1 object,
 * delegating the whole parse to that factory.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object Coordinates2FromReader : Function1<ResponseReader, ChargeLocationsQuery.Coordinates2> {
  override fun invoke(reader: ResponseReader): ChargeLocationsQuery.Coordinates2 =
      ChargeLocationsQuery.Coordinates2.invoke(reader)
}
