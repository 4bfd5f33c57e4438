/*
 * Reads one list element as a string and converts it to DayOfWeek via safeValueOf, which decides
 * how unrecognised strings are mapped.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader
import com.galrebex.car.charge.calmelio.data.type.DayOfWeek

internal object DayOfWeekReader : Function1<ResponseReader.ListItemReader, DayOfWeek> {
  public override fun invoke(reader: ResponseReader.ListItemReader): DayOfWeek =
      DayOfWeek.safeValueOf(reader.readString())
}
