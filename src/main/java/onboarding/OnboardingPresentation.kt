/*
 * Declares the contracts the onboarding screen depends on. ContentPresentable combines the page
 * source with the Presentable marker.
 */
package onboarding

import com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.esl.view.TormeVikOnboardingItem
import kotlinx.coroutines.flow.StateFlow

interface OnboardingPresentation {
    interface OnboardingContentSource {
        val pages: StateFlow<List<TormeVikOnboardingItem>>
    }

    interface Presentable

    interface ContentPresentable : OnboardingContentSource, Presentable

    companion object
}
