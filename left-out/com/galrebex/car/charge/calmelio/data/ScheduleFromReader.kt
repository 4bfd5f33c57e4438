/*
 * Exposes ChargeLocationsQuery.Schedule's reader-based factory as a Function1, so list and object
 * readers can reuse it.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object ScheduleFromReader : Function1<ResponseReader, ChargeLocationsQuery.Schedule> {
  override fun invoke(reader: ResponseReader): ChargeLocationsQuery.Schedule =
      ChargeLocationsQuery.Schedule.invoke(reader)
}
