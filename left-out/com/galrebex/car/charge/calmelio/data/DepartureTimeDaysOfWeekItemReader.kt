/*
 * Reads one response list element as a plain string and maps it to a DayOfWeek through
 * DayOfWeek.safeValueOf.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader
import com.galrebex.car.charge.calmelio.data.type.DayOfWeek

internal object DepartureTimeDaysOfWeekItemReader : Function1<ResponseReader.ListItemReader, DayOfWeek> {
  override fun invoke(reader: ResponseReader.ListItemReader) = DayOfWeek.safeValueOf(reader.readString())
}
