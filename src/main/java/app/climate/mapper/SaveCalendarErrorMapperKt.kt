/*
 * Factory returning the default SaveCalendarErrorMapper implementation, called as
 * SaveCalendarErrorMapper.create().
 */
package app.climate.mapper

internal fun SaveCalendarErrorMapper.Companion.create(): SaveCalendarErrorMapper =
    SaveCalendarErrorMapperImpl()
