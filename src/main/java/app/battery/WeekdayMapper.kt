/*
 * Declares a two-way mapper between WeekdayList and a set of DayOfWeek.
 */
package app.battery

import com.galrebex.vocmosdk.common.Mapper as Mapper2
import java.time.DayOfWeek

internal interface WeekdayMapper : Mapper2<WeekdayList, Set<DayOfWeek>> {
    companion object
}
