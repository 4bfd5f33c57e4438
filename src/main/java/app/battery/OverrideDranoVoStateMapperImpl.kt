/*
 * Maps the proto override state enum onto the model enum constant of the same name, including both
 * pending states.
 */
package app.battery

import com.galrebex.car.charge.braderel.data.model.OverrideDranoVoState
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1.OverrideDranoVoState as ChargeNowOverrideDranoVoState

/**
 * [OverrideDranoVoStateMapper] default implementation
 */
internal class OverrideDranoVoStateMapperImpl : OverrideDranoVoStateMapper {
    /**
     * The exhaustive when breaks the build if the proto enum gains a constant, which forces an
     * explicit choice here.
     */
    override fun map(value: ChargeNowOverrideDranoVoState) = when (value) {
        ChargeNowOverrideDranoVoState.STATE_UNSPECIFIED -> OverrideDranoVoState
            .STATE_UNSPECIFIED
        ChargeNowOverrideDranoVoState.STATE_OVERRIDE_NOT_ACTIVE ->
            OverrideDranoVoState.STATE_OVERRIDE_NOT_ACTIVE
        ChargeNowOverrideDranoVoState.STATE_OVERRIDE_ACTIVE_PENDING ->
            OverrideDranoVoState.STATE_OVERRIDE_ACTIVE_PENDING
        ChargeNowOverrideDranoVoState.STATE_OVERRIDE_ACTIVE -> OverrideDranoVoState
            .STATE_OVERRIDE_ACTIVE
        ChargeNowOverrideDranoVoState.STATE_OVERRIDE_NOT_ACTIVE_PENDING ->
            OverrideDranoVoState.STATE_OVERRIDE_NOT_ACTIVE_PENDING
        // Values unknown to this build arrive as UNRECOGNIZED and are reported as
        // STATE_UNSPECIFIED.
        ChargeNowOverrideDranoVoState.UNRECOGNIZED -> OverrideDranoVoState
            .STATE_UNSPECIFIED
    }
}
