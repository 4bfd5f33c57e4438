/*
 * Companion factory returning ScheduleMapperImpl behind the ScheduleMapper interface, wiring in
 * text formatting.
 */
package charging.timemapping

internal fun ScheduleMapper.Companion.createScheduleMapper(
    localTimeToTextMapper: TimeTextMapper,
): ScheduleMapper = ScheduleMapperImpl(
    localTimeToTextMapper = localTimeToTextMapper,
)
