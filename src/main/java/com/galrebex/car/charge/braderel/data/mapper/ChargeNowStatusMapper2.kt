/*
 * Turns an override-action record into a ChargeNowStatus. The action picks which state table
 * applies, and the state then picks the result. Neither the action when nor the state whens has an
 * else branch, so any new constant must be mapped here before the code compiles.
 */
package com.galrebex.car.charge.braderel.data.mapper

import app.charge.OverrideDranoVo
import com.galrebex.car.charge.braderel.data.model.OverrideDranoVoAction
import com.galrebex.car.charge.braderel.data.model.OverrideDranoVoState
import com.galrebex.car.charge.braderel.domain.model.ChargeNowStatus

internal class ChargeNowStatusMapper2 : ChargeNowStatusMapper {
    override fun map(value: OverrideDranoVo): ChargeNowStatus = value.toChargeNowStatus()

    /**
     * NOT_APPLICABLE and UNSPECIFIED actions always give NOT_SUPPORTED, whatever the state; the
     * other two actions defer to their own state table.
     */
    fun OverrideDranoVo.toChargeNowStatus() = when (action) {
        OverrideDranoVoAction.ACTION_NOT_APPLICABLE, OverrideDranoVoAction.ACTION_UNSPECIFIED -> ChargeNowStatus.NOT_SUPPORTED
        OverrideDranoVoAction.ACTION_CHARGE_NOW -> toChargeNowState(state)
        OverrideDranoVoAction.ACTION_RESUME_SCHEDULE -> toResumeScheduleState(state)
    }

    /**
     * Only a settled STATE_OVERRIDE_NOT_ACTIVE offers CHARGE_NOW; UNSPECIFIED, any pending state
     * or an active override gives NOT_SUPPORTED.
     */
    fun toChargeNowState(state: OverrideDranoVoState): ChargeNowStatus = when (state) {
        OverrideDranoVoState.STATE_UNSPECIFIED,
        OverrideDranoVoState.STATE_OVERRIDE_ACTIVE_PENDING,
        OverrideDranoVoState.STATE_OVERRIDE_ACTIVE,
        OverrideDranoVoState.STATE_OVERRIDE_NOT_ACTIVE_PENDING,
        -> ChargeNowStatus.NOT_SUPPORTED

        OverrideDranoVoState.STATE_OVERRIDE_NOT_ACTIVE -> ChargeNowStatus.CHARGE_NOW
    }

    /**
     * An active override offers RESUME_SCHEDULE and one still pending shows IS_PENDING; not-active
     * or unspecified states give NOT_SUPPORTED.
     */
    fun toResumeScheduleState(state: OverrideDranoVoState): ChargeNowStatus = when (state) {
        OverrideDranoVoState.STATE_UNSPECIFIED,
        OverrideDranoVoState.STATE_OVERRIDE_NOT_ACTIVE,
        OverrideDranoVoState.STATE_OVERRIDE_NOT_ACTIVE_PENDING,
        -> ChargeNowStatus.NOT_SUPPORTED

        OverrideDranoVoState.STATE_OVERRIDE_ACTIVE_PENDING -> ChargeNowStatus.IS_PENDING
        OverrideDranoVoState.STATE_OVERRIDE_ACTIVE -> ChargeNowStatus.RESUME_SCHEDULE
    }
}
