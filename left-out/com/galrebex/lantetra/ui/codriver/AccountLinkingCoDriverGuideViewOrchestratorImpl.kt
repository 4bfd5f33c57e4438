/*
 * Builds the five-step guide shown when a co-driver links an account, and hands it to the
 * presentable when the view starts. On start, a flow that has not yet run is passed to the
 * presentable. When collected, that flow reads one profile result, takes the email if the result
 * succeeded, and emits a single list of cards. Card selections go first to analytics and then to
 * the presentable. Navigation and the view coroutine scope are passed straight to the base
 * orchestrator.
 */
package com.galrebex.lantetra.ui.codriver

import resources.StringResources
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.volvoappui.DrawableIds as CommonDrawables
import guidecards.GuideCard
import guidecards.GuideCardItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import pairingguideresources.LanteTraDrawables
import profileusecases.GetProfile

internal class AccountLinkingCoDriverGuideViewOrchestratorImpl(
    private val getProfile: GetProfile,
    private val presentable: Analytics2.ConsentPresentable,
    navigation: CoDriverGuideNavigation,
    private val analytics: CustomerDetailSheetOrchestrator,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    AccountLinkingCoDriverGuidePresentableEvents {

    /**
     * The getter builds a new cold flow on every access, so each collection loads the profile
     * again; nothing runs until the presentable collects it.
     */
    private val cardsFlow
        get() = flow {
            // Only the first emission is used; an empty profile flow gives null here and a failed
            // Result gives null on the next line, and both end with cards built without an email.
            val userProfileResult = getProfile().firstOrNull()
            val userProfile = userProfileResult?.getOrNull()
            val userEmail = userProfile?.email
            emit(buildCards(userEmail))
        }

    /**
     * Cards come back in a fixed order with ids 1 to 5, and only the last card depends on the
     * email.
     */
    private fun buildCards(userEmail: String?): List<GuideCard> {
        val goToYourCarCard = GuideCard(
            id = 1,
            header = StringResources.addCar_codriver_goTo_car_header,
            items = listOf(
                GuideCardItem.Image(
                    image = LanteTraDrawables.ic_linking_guide_home,
                    description = StringResources.addCar_codriver_goTo_car_subheader,
                ),
            ),
            instructionImageResId = LanteTraDrawables.linking_guide_step_2,
        )

        val setUpDigitalKeyCard = GuideCard(
            id = 2,
            header = StringResources.addCar_codriver_settings_header,
            items = listOf(
                GuideCardItem.Image(
                    image = LanteTraDrawables.ic_linking_guide_car,
                    description = StringResources.addCar_codriver_settings_subheader_1,
                ),
            ),
            instructionImageResId = LanteTraDrawables.linking_guide_step_settings,
        )

        val tapProfileCard = GuideCard(
            id = 3,
            header = StringResources.addCar_codriver_header_tapProfile,
            items = listOf(
                GuideCardItem.Image(
                    description = StringResources.addCar_codriver_subheader_tapProfile,
                ),
            ),
            instructionImageResId = LanteTraDrawables.linking_guide_step_3,
        )

        val createProfileCard = GuideCard(
            id = 4,
            header = StringResources.addCar_codriver_profile_header,
            items = listOf(
                GuideCardItem.Image(
                    image = CommonDrawables.ic_category_add,
                    description = StringResources.addCar_codriver_profile_subheader,
                ),
            ),
            instructionImageResId = LanteTraDrawables.linking_guide_step_create_profile,
        )

        val existingProfileCard = GuideCard(
            id = 5,
            header = StringResources.addCar_codriver_existingProfile_header,
            items = mutableListOf<GuideCardItem>(
                GuideCardItem.Image(
                    description = StringResources.addCar_codriver_existingProfile_subheader,
                ),
            ).apply {
                if (userEmail != null) {
                    add(GuideCardItem.Email(email = userEmail))
                }
            },
            instructionImageResId = CommonDrawables.guide_log_in,
        )

        return listOf(
            goToYourCarCard,
            setUpDigitalKeyCard,
            tapProfileCard,
            createProfileCard,
            existingProfileCard,
        )
    }

    /**
     * The position is passed on unchanged and unchecked to both analytics and the presentable.
     */
    override fun onCardSelected(position: Int) {
        analytics.trackCardSelected(position = position)
        presentable.select(position = position)
    }

    override fun onStart() {
        // The base start logic runs before the cards are set and the screen view is tracked.
        super.onStart()
        presentable.setCards(flow = cardsFlow)
        analytics.trackScreenViewed()
    }
}
