/*
 * Maps a charge status to the ChargingState type used by the UI.
 */
package charging.statusmapper

import app.evterel.ChargeStatus
import com.galrebex.volvoappui.cartopview.ChargingState
import com.galrebex.vocmosdk.common.Mapper

interface ChargingStateMapper : Mapper<ChargeStatus, ChargingState> {
    companion object
}
