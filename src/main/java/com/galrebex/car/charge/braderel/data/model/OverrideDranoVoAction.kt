/*
 * Holds OverrideDranoVo actions, with ACTION_CHARGE_NOW and ACTION_RESUME_SCHEDULE among them.
 */
package com.galrebex.car.charge.braderel.data.model

enum class OverrideDranoVoAction {
    ACTION_UNSPECIFIED,
    ACTION_CHARGE_NOW,
    ACTION_RESUME_SCHEDULE,
    ACTION_NOT_APPLICABLE
}
