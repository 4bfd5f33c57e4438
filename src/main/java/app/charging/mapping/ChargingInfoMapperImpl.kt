/*
 * Assembles the UI charge status by running one domain charge status through seven injected
 * mappers, one for each UI field. Each mapper sees only the original status, so the fields are
 * independent of each other. Changing what a field shows means changing or replacing its mapper,
 * not this class.
 */
package app.charging.mapping

import app.evterel.ChargeStatus
import app.ui.chargestatus.ChargeStatus as ChargeStatusUi

internal class ChargingInfoMapperImpl(
    private val titleMapper: ChargeTitleMapper,
    private val subtitleMapper: SubtitleMapper,
    private val chargeLevelMapper: DurationMapper,
    private val rangeMapper: RangeMapper,
    private val powerMapper: PowerMapper,
    private val amperageMapper: AmperageTextMapper,
    private val chargingMapper: StatusMapper,
) : ChargingInfoMapper {

    /**
     * Arguments are evaluated in the order written, but no mapper depends on another's output, so
     * the order carries no meaning.
     */
    override fun map(value: ChargeStatus) =
        ChargeStatusUi(
            title = mapTitle(value),
            subtitle = mapSubtitle(value),
            chargeLevel = mapChargeLevel(value),
            range = mapRange(value),
            power = mapPower(value),
            amperage = mapAmperage(value),
            chargingState = mapCharging(value),
        )

    private fun mapTitle(value: ChargeStatus) = titleMapper.map(value)
    private fun mapSubtitle(value: ChargeStatus) = subtitleMapper.map(value)
    private fun mapChargeLevel(value: ChargeStatus) = chargeLevelMapper.map(value)
    private fun mapRange(value: ChargeStatus) = rangeMapper.map(value)
    private fun mapPower(value: ChargeStatus) = powerMapper.map(value)
    private fun mapAmperage(value: ChargeStatus) = amperageMapper.map(value)
    private fun mapCharging(value: ChargeStatus) = chargingMapper.map(value)

    /**
     * Falls back to the inherited default; no conversion from UI back to domain is defined here.
     */
    override fun reverse(value: ChargeStatusUi): ChargeStatus {
        return super.reverse(value)
    }

    override fun map(list: List<ChargeStatus>): List<ChargeStatusUi> {
        return super.map(list)
    }

}
