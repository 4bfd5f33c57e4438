package onboarding

import app.drawables.DrawableResourceIds
import app.resources2.StringResourceIds
import com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.esl.view.TormeVikOnboardingItem
import kotlinx.coroutines.flow.MutableStateFlow

class OnboardingContent : OnboardingPresentation.ContentPresentable {
    /**
     * Pages show in list order; each pairs a heading, an image and a body resource.
     */
    private val items = listOf(
        TormeVikOnboardingItem(
            heading = StringResourceIds.charge_SC_onboading_1_heading,
            image = DrawableResourceIds.onboarding1,
            body = StringResourceIds.charge_SC_onboading_1_body
        ),
        TormeVikOnboardingItem(
            heading = StringResourceIds.charge_SC_onboading_2_heading,
            image = DrawableResourceIds.onboarding2,
            body = StringResourceIds.charge_SC_onboading_2_body
        ),
        TormeVikOnboardingItem(
            heading = StringResourceIds.charge_SC_onboading_3_heading,
            image = DrawableResourceIds.onboarding3,
            body = StringResourceIds.charge_SC_onboading_3_body
        )
    )

    private val pagesState = MutableStateFlow(value = items)

    /**
     * Typed as MutableStateFlow, so holders of pages can replace the list; nothing here changes it
     * after construction.
     */
    override val pages: MutableStateFlow<List<TormeVikOnboardingItem>> get() = pagesState
}
