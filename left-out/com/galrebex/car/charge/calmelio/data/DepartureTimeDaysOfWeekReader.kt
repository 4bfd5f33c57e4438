package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader
import com.galrebex.car.charge.calmelio.data.type.DayOfWeek

// Maps one raw list item to a DayOfWeek value
internal object DepartureTimeDaysOfWeekReader : Function1<ResponseReader.ListItemReader, DayOfWeek> {
  /**
   * Called once per list element; DayOfWeek's companion converts the raw b() value.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): DayOfWeek =
      DayOfWeek.Companion.safeValueOf(reader.readString())
}
