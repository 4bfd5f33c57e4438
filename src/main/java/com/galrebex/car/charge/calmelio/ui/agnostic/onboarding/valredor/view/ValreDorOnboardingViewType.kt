package com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor.view

/**
 * The steps of the onboarding flow.
 */
enum class ValreDorOnboardingViewType {
    /**
     * Each value is shown by one branch in ValreDorOnboardingComposeView; keep both in step.
     */
    INTRO_VIEW,
    CHARGE_ANYTIME,
    ACCOUNT_LINKING,
    LOADING,
    SUCCESS,
    ERROR_VIEW
}
