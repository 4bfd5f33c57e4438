package app.charging.mapping

import app.evterel.ChargeStatus
import com.galrebex.torravan.utils.Percentage
import com.galrebex.vocmosdk.common.Mapper

/**
 * Maps a charge status to the battery charge level shown beside it; null while the car has not
 * reported a level.
 */
interface DurationMapper : Mapper<ChargeStatus, Percentage?> {
    override fun map(values: List<ChargeStatus>) = super.map(values)

    /**
     * Empty companion gives factory extension functions a receiver to hang on.
     */
    companion object
}

fun DurationMapper.Companion.create(): DurationMapper = DefaultDurationMapper()

internal class DefaultDurationMapper : DurationMapper {
    override fun map(value: ChargeStatus): Percentage? = value.chargeLevel
}
