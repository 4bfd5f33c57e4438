package app.charging.mapping

import app.evterel.ChargeLimitLoadState
import mapping.Mapper2

internal interface ChargeAmountMapper : Mapper2<ChargeLimitLoadState, Int> {
    override fun map(values: List<ChargeLimitLoadState>) = super.map(values)
    override fun reverse(value: Int) = super.reverse(value)

    /**
     * Empty companion serves as the receiver for createChargeAmountMapper.
     */
    companion object
}
