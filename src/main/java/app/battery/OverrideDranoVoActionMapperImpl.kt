/*
 * Maps the proto override action enum onto the model enum constant of the same name.
 */
package app.battery

import com.galrebex.car.charge.braderel.data.model.OverrideDranoVoAction
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1.EnabledOverrideDranoVoAction

/**
 * [OverrideDranoVoActionMapper] default implementation
 */
internal class OverrideDranoVoActionMapperImpl : OverrideDranoVoActionMapper {
    /**
     * Because this when is exhaustive, it stops compiling if the proto enum gains a constant.
     */
    override fun map(value: EnabledOverrideDranoVoAction) = when (value) {
        EnabledOverrideDranoVoAction.ACTION_UNSPECIFIED -> OverrideDranoVoAction
            .ACTION_UNSPECIFIED
        EnabledOverrideDranoVoAction.ACTION_CHARGE_NOW -> OverrideDranoVoAction
            .ACTION_CHARGE_NOW
        EnabledOverrideDranoVoAction.ACTION_RESUME_SCHEDULE -> OverrideDranoVoAction
            .ACTION_RESUME_SCHEDULE
        EnabledOverrideDranoVoAction.ACTION_NOT_APPLICABLE -> OverrideDranoVoAction
            .ACTION_NOT_APPLICABLE
        // Protobuf uses UNRECOGNIZED for numbers unknown to this build; it collapses into
        // ACTION_UNSPECIFIED, so the two cannot be told apart afterwards.
        EnabledOverrideDranoVoAction.UNRECOGNIZED -> OverrideDranoVoAction
            .ACTION_UNSPECIFIED
    }
}
