/*
 * Companion factory wiring the daily-time and weekday mappers into a new DranoVoMapperImpl.
 */
package app.battery

internal fun DranoVoMapper.Companion.createDranoVoMapper(
    dailyTimeMapper: DailyTimeMapper,
    weekdayListMapper: WeekdayMapper,
): DranoVoMapper =
    DranoVoMapperImpl(
        dailyTimeMapper = dailyTimeMapper,
        weekdayListMapper = weekdayListMapper,
    )
