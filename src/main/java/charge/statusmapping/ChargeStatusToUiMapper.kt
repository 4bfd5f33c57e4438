/*
 * Contract for mapping a ChargeStatus to a string resource; its companion hosts factory
 * extensions.
 */
package charge.statusmapping

import app.evterel.ChargeStatus
import com.galrebex.torravan.utils.StringResourceData
import com.galrebex.vocmosdk.common.Mapper

interface ChargeStatusToUiMapper : Mapper<ChargeStatus, StringResourceData> {

    companion object
}
