/*
 * Reads one list element as a nested object, handing that object's reader to CostPerKwhFromReader
 * to build each CostPerKwh entry.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object CostPerKwhFromObjectReader : Function1<ResponseReader.ListItemReader, ChargeLocationsQuery.CostPerKwh> {
  override fun invoke(reader: ResponseReader.ListItemReader): ChargeLocationsQuery.CostPerKwh =
      reader.readObject(CostPerKwhFromReader)
}
