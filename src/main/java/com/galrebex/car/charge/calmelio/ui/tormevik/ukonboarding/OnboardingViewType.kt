package com.galrebex.car.charge.calmelio.ui.tormevik.ukonboarding

/**
 * Describes which screen of the UK onboarding flow is currently being displayed.
 */
enum class OnboardingViewType {
    /**
     * Each value needs its own branch in OnboardingComposeView's when.
     */
    INTRO_VIEW,
    CHARGE_ANYTIME,
    ACCOUNT_LINKING,
    LOADING,
    SUCCESS,
    ERROR_VIEW,
}
