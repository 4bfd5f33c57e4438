package dsl

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.Weekday

/**
 * The active days of an update request being built, as the chronos update DSLs hand them out.
 */
class ActiveDaysList(days: List<Weekday>) : List<Weekday> by days
