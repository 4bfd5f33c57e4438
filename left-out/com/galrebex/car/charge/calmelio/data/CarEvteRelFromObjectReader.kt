/*
 * Reads one list element as a nested object, handing that object's reader to CarEvteRelFromReader
 * to build each CarEvteRel.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object CarEvteRelFromObjectReader : Function1<ResponseReader.ListItemReader, ChargeLocationsQuery.CarEvteRel> {
  override fun invoke(reader: ResponseReader.ListItemReader): ChargeLocationsQuery.CarEvteRel =
      reader.readObject(CarEvteRelFromReader)
}
