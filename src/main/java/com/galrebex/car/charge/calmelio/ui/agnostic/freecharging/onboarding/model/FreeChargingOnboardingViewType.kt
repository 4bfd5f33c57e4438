/*
 * Enumerates the screen states of the free-charging onboarding flow.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.freecharging.onboarding.model

internal enum class FreeChargingOnboardingViewType {
    OFFER_VIEW,
    ACCOUNT_LINKING_VIEW,
    LOADING_VIEW,
}
