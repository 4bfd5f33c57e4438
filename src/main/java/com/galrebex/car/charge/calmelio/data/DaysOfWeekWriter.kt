/*
 * Writes a list of DayOfWeek values as their rawValue strings, one string per list item, in list
 * order.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseWriter
import com.galrebex.car.charge.calmelio.data.type.DayOfWeek

internal object DaysOfWeekWriter :
    Function2<List<DayOfWeek>?, ResponseWriter.ListItemWriter, Unit> {
  public override fun invoke(value: List<DayOfWeek>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items at all instead of failing.
    value?.forEach {
      listItemWriter.writeString(it.rawValue)
    }
  }
}
