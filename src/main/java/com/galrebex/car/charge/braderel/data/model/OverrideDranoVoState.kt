/*
 * Models OverrideDranoVo state, where active and not active each have their own pending value.
 */
package com.galrebex.car.charge.braderel.data.model

enum class OverrideDranoVoState {
    STATE_UNSPECIFIED,
    STATE_OVERRIDE_NOT_ACTIVE,
    STATE_OVERRIDE_ACTIVE_PENDING,
    STATE_OVERRIDE_ACTIVE,
    STATE_OVERRIDE_NOT_ACTIVE_PENDING;

}
