package app.charging.mapping

import app.evterel.ChargeStatus
import com.galrebex.torravan.utils.StringResourceData
import com.galrebex.vocmosdk.common.Mapper
import se.evtanor.vcc.R

/**
 * Maps a charge status to its charging power text (kW); null when the car reports no power.
 */
internal interface PowerMapper : Mapper<ChargeStatus, StringResourceData?> {
    override fun map(values: List<ChargeStatus>) = super.map(values)

    /**
     * Empty companion gives factory extension functions a receiver to hang on.
     */
    companion object
}

internal fun PowerMapper.Companion.create(): PowerMapper = DefaultPowerMapper()

internal class DefaultPowerMapper : PowerMapper {
    override fun map(value: ChargeStatus): StringResourceData? =
        value.chargingInfo?.power?.let { power ->
            StringResourceData(R.string.charge_status_power, listOf(power.toString()))
        }
}
