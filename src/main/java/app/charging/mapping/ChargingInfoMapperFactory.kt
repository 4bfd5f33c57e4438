/*
 * Builds a ChargingInfoMapperImpl from seven mappers, passing each straight through; the duration
 * mapper becomes its chargeLevelMapper and the status mapper its chargingMapper.
 */
package app.charging.mapping

internal fun ChargingInfoMapper.Companion.create(
    chargeTitleMapper: ChargeTitleMapper,
    subtitleMapper: SubtitleMapper,
    durationMapper: DurationMapper,
    rangeMapper: RangeMapper,
    powerMapper: PowerMapper,
    amperageMapper: AmperageTextMapper,
    statusMapper: StatusMapper,
): ChargingInfoMapper = ChargingInfoMapperImpl(
    titleMapper = chargeTitleMapper,
    subtitleMapper = subtitleMapper,
    chargeLevelMapper = durationMapper,
    rangeMapper = rangeMapper,
    powerMapper = powerMapper,
    amperageMapper = amperageMapper,
    chargingMapper = statusMapper,
)
