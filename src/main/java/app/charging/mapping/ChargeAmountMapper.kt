/*
 * Declares the mapper contract that turns a charge limit load state into an integer level.
 */
package app.charging.mapping

import app.evterel.ChargeLimitLoadState
import com.galrebex.vocmosdk.common.Mapper

internal interface ChargeAmountMapper : Mapper<ChargeLimitLoadState, Int> {
    override fun map(values: List<ChargeLimitLoadState>) = super.map(values)
    override fun reverse(value: Int) = super.reverse(value)

    companion object
}
