/*
 * Forms a closed set of three singleton states, so when-expressions over it can be exhaustive.
 */
package onboardingstate

sealed interface OnboardingState {
    data object Onboarding : OnboardingState

    data object TurningOnTripsLog : OnboardingState

    data object TripsLoading : OnboardingState
}
