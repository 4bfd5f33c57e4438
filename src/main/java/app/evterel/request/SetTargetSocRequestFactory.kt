/*
 * Contract for turning a VIN string and a ChargeLimitSetting into a SetTargetSocRequest; its empty
 * companion holds the creation extension.
 */
package app.evterel.request

import app.charge.ChargeLimitSetting
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1.SetTargetSocRequest

internal interface SetTargetSocRequestFactory {
    fun createSetTargetSocRequest(
        vin: String,
        setting: ChargeLimitSetting,
    ): SetTargetSocRequest

    companion object
}
