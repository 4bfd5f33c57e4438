/*
 * Builds SetTargetSocRequest messages from a VIN and a ChargeLimitSetting. On each call the
 * ChronosRequestFactory supplies a header, the target level is copied as an integer, and the
 * setting's SettingType is mapped to the proto ChargeTargetLevelSettingType through the mapper's
 * reverse direction.
 */
package app.evterel.request

import app.battery.ChargeTargetLevelSettingTypeMapper
import app.charge.ChargeLimitSetting
import com.galrebex.car.charge.braderel.data.model.SettingType
import com.galrebex.car.cloud.chronos.ChronosRequestFactory
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1.ChargeTargetLevelSettingType
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1.SetTargetSocRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1.SetTargetSocRequestDsl

internal class SetTargetSocRequestFactoryImpl(
    private val chronosRequestBuilder: ChronosRequestFactory,
    private val settingTypeMapper: ChargeTargetLevelSettingTypeMapper,
) : SetTargetSocRequestFactory {

    override fun createSetTargetSocRequest(
        vin: String,
        setting: ChargeLimitSetting,
    ): SetTargetSocRequest {
        return SetTargetSocRequestDsl.create(SetTargetSocRequest.newBuilder()).apply {
            setChronosRequest(toChronosRequest(vin))
            // toInt narrows the level, so the request always carries a whole-number target.
            setTargetSoc(setting.targetLevel.toInt())
            // The mapper runs in reverse here, from the domain SettingType to the proto value,
            // before the builder stores it.
            setChargeTargetLevel(setting.type.toChargeTargetLevelSettingType())
        }.build()
    }

    private fun toChronosRequest(vin: String): ChronosRequest = chronosRequestBuilder.createRequest(vin)

    private fun SettingType.toChargeTargetLevelSettingType(): ChargeTargetLevelSettingType =
        settingTypeMapper.reverse(this)
}
