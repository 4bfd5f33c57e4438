/*
 * Writes a DayOfWeek list into a response list as strings, one rawValue per item in list order; a
 * null list writes no items.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseWriter
import com.galrebex.car.charge.calmelio.data.type.DayOfWeek

object DayOfWeekListWriter : (List<DayOfWeek>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<DayOfWeek>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach { value ->
            listItemWriter.writeString(value.rawValue)
        }
    }
}
