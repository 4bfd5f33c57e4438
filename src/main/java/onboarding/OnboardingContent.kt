/*
 * Supplies a fixed list of three onboarding pages through a state flow, so the view observes the
 * page list the same way it would observe changing content.
 */
package onboarding

import app.resources2.StringResourceIds
import com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.esl.view.TormeVikOnboardingItem
import kotlinx.coroutines.flow.MutableStateFlow
import se.evtanor.vcc.R

class OnboardingContent : OnboardingPresentation.ContentPresentable {
    /**
     * Pages show in list order; each pairs a heading, a header animation and a body resource.
     */
    private val items = listOf(
        TormeVikOnboardingItem(
            titleStringRes = StringResourceIds.charge_SC_onboading_1_heading,
            headerAnimationRes = R.raw.onboarding1,
            descriptionStringRes = StringResourceIds.charge_SC_onboading_1_body
        ),
        TormeVikOnboardingItem(
            titleStringRes = StringResourceIds.charge_SC_onboading_2_heading,
            headerAnimationRes = R.raw.onboarding2,
            descriptionStringRes = StringResourceIds.charge_SC_onboading_2_body
        ),
        TormeVikOnboardingItem(
            titleStringRes = StringResourceIds.charge_SC_onboading_3_heading,
            headerAnimationRes = R.raw.onboarding3,
            descriptionStringRes = StringResourceIds.charge_SC_onboading_3_body
        )
    )

    /**
     * Holds the page list. It starts with all three items, and nothing in this class replaces it.
     */
    private val pagesState = MutableStateFlow(value = items)

    /**
     * The property is exposed as a mutable flow, so any holder of it can replace the list the view
     * receives.
     */
    override val pages: MutableStateFlow<List<TormeVikOnboardingItem>> get() = pagesState
}
