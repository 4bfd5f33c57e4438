/*
 * Declares the mapper contract that turns a charge status into the subtitle's string resource
 * data.
 */
package app.charging.mapping

import app.evterel.ChargeStatus
import com.galrebex.torravan.utils.StringResourceData
import com.galrebex.vocmosdk.common.Mapper

internal interface SubtitleMapper : Mapper<ChargeStatus, StringResourceData> {
    override fun map(values: List<ChargeStatus>) = super.map(values)
    override fun reverse(value: StringResourceData) = super.reverse(value)

    companion object
}
