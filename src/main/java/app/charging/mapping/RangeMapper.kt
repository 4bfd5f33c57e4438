/*
 * Turns a charge status's estimated range into a string resource whose one argument is the
 * remaining distance, choosing the kilometre or mile string by the reported unit. For example, 320
 * in Kilometer gives charge_distance_km with args ["320"]. create() returns the default mapper,
 * and list mapping is the Mapper default applied item by item.
 */
package app.charging.mapping

import app.evterel.ChargeStatus
import com.galrebex.car.charge.braderel.domain.model.DistanceUnit
import com.galrebex.torravan.utils.StringResourceData
import com.galrebex.vocmosdk.common.Mapper
import se.evtanor.vcc.R

/**
 * Maps a charge status to its estimated range text, in the unit the car reports; null without an
 * estimate.
 */
internal interface RangeMapper : Mapper<ChargeStatus, StringResourceData?> {
    override fun map(values: List<ChargeStatus>) = super.map(values)

    companion object
}

internal fun RangeMapper.Companion.create(): RangeMapper = DefaultRangeMapper()

internal class DefaultRangeMapper : RangeMapper {
    override fun map(value: ChargeStatus): StringResourceData? =
        value.estimatedRange?.let { range ->
            StringResourceData(
                stringId = when (range.distanceUnit) {
                    DistanceUnit.Kilometer -> R.string.charge_distance_km
                    DistanceUnit.Mile -> R.string.charge_distance_miles
                },
                args = listOf(range.distanceToEmpty.toString()),
            )
        }
}
