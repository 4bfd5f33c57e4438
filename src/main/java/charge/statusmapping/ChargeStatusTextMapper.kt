/*
 * Contract for mapping a ChargeStatus to its overview view state; the empty companion object hosts
 * factory extensions.
 */
package charge.statusmapping

import app.evterel.ChargeStatus
import app.chargestatus.ui.ChargeStatusOverviewViewState
import com.galrebex.vocmosdk.common.Mapper

interface ChargeStatusTextMapper : Mapper<ChargeStatus, ChargeStatusOverviewViewState> {

    companion object
}
