/*
 * Exposes ChargeLocationsQuery.DepartureTime's reader-based factory as a Function1, so list and
 * object readers can reuse it.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object DepartureTimeFromReader : Function1<ResponseReader, ChargeLocationsQuery.DepartureTime> {
  override fun invoke(reader: ResponseReader): ChargeLocationsQuery.DepartureTime =
      ChargeLocationsQuery.DepartureTime.invoke(reader)
}
