/*
 * Builds the override model from a response by reading its enabled action and state enums and
 * passing each through its own enum mapper. The class holds no state beyond those two mappers, so
 * how unknown enum values are treated is decided entirely by them.
 */
package app.battery

import app.charge.OverrideDranoVo
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1.EnabledOverrideDranoVoAction
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1.GetEnabledOverrideDranoVoActionResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1.OverrideDranoVoState as ChargeNowOverrideDranoVoState

internal class GetEnabledOverrideDranoVoActionResponseMapperImpl(
    val actionTypeMapper: OverrideDranoVoActionMapper,
    val statusTypeMapper: OverrideDranoVoStateMapper,
) : GetEnabledOverrideDranoVoActionResponseMapper {
    /**
     * Action and state are mapped independently, and neither one depends on the other.
     */
    override fun map(value: GetEnabledOverrideDranoVoActionResponse) =
        OverrideDranoVo(
            action = value.actionOf(),
            state = value.stateOf(),
        )

    fun GetEnabledOverrideDranoVoActionResponse.actionOf() =
        enabledOverrideDranoVoAction.toActionType()

    fun GetEnabledOverrideDranoVoActionResponse.stateOf() =
        overrideDranoVoState.toStateType()

    fun EnabledOverrideDranoVoAction.toActionType() = actionTypeMapper
        .map(this)

    fun ChargeNowOverrideDranoVoState.toStateType() = statusTypeMapper
        .map(this)
}
