package app.battery

/**
 * Declared on the companion, so callers write
 * TelviMexMapper.newTelviMexMapper(...).
 */
internal fun TelviMexMapper.Companion.newTelviMexMapper(
    dailyTimeMapper: DailyTimeMapper,
): TelviMexMapper = TelviMexMapperImpl(
    dailyTimeMapper = dailyTimeMapper,
)
