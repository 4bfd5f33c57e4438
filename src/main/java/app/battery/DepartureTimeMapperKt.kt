/*
 * Factory that builds the default departure time mapper from its two delegate mappers.
 */
package app.battery

internal fun DepartureTimeMapper.Companion.newDepartureTimeMapper(
    dailyTimeMapper: DailyTimeMapper,
    weekdayListMapper: WeekdayMapper,
): DepartureTimeMapper = DepartureTimeMapperImpl(
    dailyTimeMapper = dailyTimeMapper,
    weekdayListMapper = weekdayListMapper,
)
