/*
 * Declares a Mapper from GetBatteryResponse to ChargeStatus as a fun interface, so a lambda can
 * implement it.
 */
package app.battery

import app.charge.ChargeStatus
import mapping.Mapper
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.battery.GetBatteryResponse

fun interface BatteryResponseConverter : Mapper<GetBatteryResponse, ChargeStatus> {
    companion object
}
