package app.charging.mapping

import app.evterel.ChargeStatus
import com.galrebex.torravan.utils.StringResourceData
import com.galrebex.vocmosdk.common.Mapper
import se.evtanor.vcc.R

/**
 * Maps a charge status to its charging current text (A); null when the car reports no current.
 */
internal interface AmperageTextMapper : Mapper<ChargeStatus, StringResourceData?> {
    override fun map(values: List<ChargeStatus>) = super.map(values)

    /**
     * Empty companion gives factory extension functions a receiver to hang on.
     */
    companion object
}

internal fun AmperageTextMapper.Companion.create(): AmperageTextMapper = DefaultAmperageTextMapper()

internal class DefaultAmperageTextMapper : AmperageTextMapper {
    override fun map(value: ChargeStatus): StringResourceData? =
        value.chargingInfo?.amperage?.let { amperage ->
            StringResourceData(R.string.charge_status_amperage, listOf(amperage.toString()))
        }
}
