package app.battery

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.Weekday

/**
 * The proto weekdays of a schedule, as WeekdayMapper maps them to and from a set of days.
 */
internal data class WeekdayList(val weekdays: List<Weekday>)
