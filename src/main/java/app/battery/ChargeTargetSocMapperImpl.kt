/*
 * Builds a ChargeLimitStatus from a GetTargetSocResponse, converting both the current and the
 * optional pending TargetSoc through the same injected TargetSocMapper; every status it produces
 * starts with isSaving and hasError set to false.
 */
package app.battery

import app.charge.ChargeLimitSetting
import app.charge.ChargeLimitStatus
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1.GetTargetSocResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1.TargetSoc

internal class ChargeTargetSocMapperImpl(private val settingMapper: TargetSocMapper) : ChargeTargetSocMapper {

    /**
     * Mapping [GetTargetSocResponse] to [ChargeLimitStatus]
     */
    override fun map(value: GetTargetSocResponse): ChargeLimitStatus = ChargeLimitStatus(
        currentSetting = mapTargetSoc(value),
        pendingSetting = mapPendingTargetSoc(value),
        isSaving = false,
        hasError = false,
    )

    private fun mapTargetSoc(value: GetTargetSocResponse): ChargeLimitSetting = value.targetSoc.mapSoc()

    private fun TargetSoc.mapSoc(): ChargeLimitSetting = settingMapper.map(this)

    private fun mapPendingTargetSoc(response: GetTargetSocResponse): ChargeLimitSetting? =
        response
            .extractPendingTargetSoc()
            ?.mapSoc()

    /**
     * The has-check is needed because a protobuf message getter returns a default instance rather
     * than null when the field is unset; without it an absent pending value would be mapped to a
     * setting instead of null.
     */
    private fun GetTargetSocResponse.extractPendingTargetSoc(): TargetSoc? = takeIf {
        it.hasPendingTargetSoc()
    }?.pendingTargetSoc
}
