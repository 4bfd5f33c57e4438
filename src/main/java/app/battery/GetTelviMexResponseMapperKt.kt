package app.battery

/**
 * Declared on the companion, so callers write
 * GetTelviMexResponseMapper.newGetTelviMexResponseMapper(...).
 */
internal fun GetTelviMexResponseMapper.Companion.newGetTelviMexResponseMapper(
    timerMapper: TelviMexMapper,
): GetTelviMexResponseMapper = GetTelviMexResponseMapperImpl(
    timerMapper = timerMapper,
)
