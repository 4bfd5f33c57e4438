/*
 * Reads one list element as a nested object, handing that object's reader to ScheduleFromReader to
 * build each Schedule.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object ScheduleFromObjectReader : Function1<ResponseReader.ListItemReader, ChargeLocationsQuery.Schedule> {
  override fun invoke(reader: ResponseReader.ListItemReader): ChargeLocationsQuery.Schedule =
      reader.readObject(ScheduleFromReader)
}
