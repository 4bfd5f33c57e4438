/*
 * Declares the mapper contract from the domain charge status to the UI charge status model.
 */
package app.charging.mapping

import app.evterel.ChargeStatus
import app.ui.chargestatus.ChargeStatus as ChargeStatusUi
import com.galrebex.vocmosdk.common.Mapper as Mapper2

internal interface ChargingInfoMapper : Mapper2<ChargeStatus, ChargeStatusUi> {
    override fun map(values: List<ChargeStatus>) = super.map(values)
    override fun reverse(value: ChargeStatusUi) = super.reverse(value)

    companion object
}
