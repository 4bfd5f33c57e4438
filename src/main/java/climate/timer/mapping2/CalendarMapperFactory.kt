/*
 * Builds a CalendarMapper by wrapping the given timer mapper in CalendarMapperImpl.
 */
package climate.timer.mapping2

internal fun CalendarMapper.Companion.create(
    dataToDomainTimerMapper: TimerMapper,
): CalendarMapper {
    return CalendarMapperImpl(
        dataToDomainTimerMapper = dataToDomainTimerMapper,
    )
}
