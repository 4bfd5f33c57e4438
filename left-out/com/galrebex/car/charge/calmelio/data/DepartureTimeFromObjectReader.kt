/*
 * Reads one list element as a nested object, handing that object's reader to
 * DepartureTimeFromReader to build each DepartureTime entry.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object DepartureTimeFromObjectReader : Function1<ResponseReader.ListItemReader, ChargeLocationsQuery.DepartureTime> {
  override fun invoke(reader: ResponseReader.ListItemReader): ChargeLocationsQuery.DepartureTime =
      reader.readObject(DepartureTimeFromReader)
}
