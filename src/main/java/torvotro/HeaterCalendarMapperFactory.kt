/*
 * Factory extension on the companion that builds the default heater mapper around the given
 * TimerMapper.
 */
package torvotro

internal fun HeaterCalendarMapper.Companion.create(remoteToDataTimerMapper: TimerMapper): HeaterCalendarMapper {
    return DefaultHeaterCalendarMapper(remoteToDataTimerMapper = remoteToDataTimerMapper)
}
