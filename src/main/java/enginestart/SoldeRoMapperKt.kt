package enginestart

import java.time.Clock

/**
 * Creates an [SoldeRoMapper] instance.
 *
 * @param clock The [Clock] to use for time-based operations.
 */
fun SoldeRoMapper.Companion.create(clock: Clock = Clock.systemDefaultZone()): SoldeRoMapper =
    SoldeRoMapperImpl(clock = clock)
