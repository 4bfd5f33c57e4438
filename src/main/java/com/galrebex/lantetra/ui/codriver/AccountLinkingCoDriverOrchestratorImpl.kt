package com.galrebex.lantetra.ui.codriver

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import app.resources.DrawableResources
import app.guide.card.GuideCardContent
import app.guide.card.GuideCardLabel
import guideresources.GuideResources
import kotlinx.coroutines.CoroutineScope
import resources.StringResources

internal class AccountLinkingCoDriverOrchestratorImpl(
    getAuthorizedUserUseCase: GetCurrentUserUseCase,
    private val presentable: AccountLinkingContract.AccountLinkingPresentable,
    navigation: AccountLinkingBackNavigation,
    private val analytics: AccountLinkingAnalytics,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    AccountLinkingCoDriverOrchestrator {

    /**
     * Read once, when the orchestrator is constructed. A failed lookup and a missing user both
     * give null.
     */
    private val userName = getAuthorizedUserUseCase.getCurrentUser().getOrNull()?.volvoId

    /**
     * Built once per orchestrator. Card 5's labels reflect the user as known at construction time.
     */
    private val guideCards = listOf(
        GuideCardContent(
            id = 1,
            cardTitle = StringResources.addCar_codriver_goTo_car_header,
            cardLabel = listOf(
                GuideCardLabel.IconTextLabel(
                    icon = DrawableResources.ic_linking_guide_home,
                    text = StringResources.addCar_codriver_goTo_car_subheader,
                ),
            ),
            cardImage = DrawableResources.linking_guide_step_2,
        ),
        GuideCardContent(
            id = 2,
            cardTitle = StringResources.addCar_codriver_settings_header,
            cardLabel = listOf(
                GuideCardLabel.IconTextLabel(
                    icon = DrawableResources.ic_linking_guide_car,
                    text = StringResources.addCar_codriver_settings_subheader_1,
                ),
            ),
            cardImage = DrawableResources.linking_guide_step_settings,
        ),
        GuideCardContent(
            id = 3,
            cardTitle = StringResources.addCar_codriver_header_tapProfile,
            cardLabel = listOf(
                GuideCardLabel.IconTextLabel(
                    text = StringResources.addCar_codriver_subheader_tapProfile,
                ),
            ),
            cardImage = DrawableResources.linking_guide_step_3,
        ),
        GuideCardContent(
            id = 4,
            cardTitle = StringResources.addCar_codriver_profile_header,
            cardLabel = listOf(
                GuideCardLabel.IconTextLabel(
                    icon = GuideResources.ic_category_add,
                    text = StringResources.addCar_codriver_profile_subheader,
                ),
            ),
            cardImage = DrawableResources.linking_guide_step_create_profile,
        ),
        GuideCardContent(
            id = 5,
            cardTitle = StringResources.addCar_codriver_existingProfile_header,
            // The signed-in user's id is only listed when it is known
            cardLabel = mutableListOf<GuideCardLabel>(
                GuideCardLabel.IconTextLabel(
                    text = StringResources.addCar_codriver_existingProfile_subheader,
                ),
            ).apply {
                // Without an id, card 5 shows only its subheader.
                if (userName != null) {
                    add(GuideCardLabel.EmailLabel(text = userName))
                }
            },
            cardImage = GuideResources.guide_log_in,
        ),
    )

    override fun onCardClick(position: Int) {
        // Tracked before the selection changes, and on every click, even when the same card is
        // clicked again.
        analytics.trackCardExpanded(position = position)
        presentable.selectCard(position)
    }

    override fun onStart() {
        // super runs first so the base class's start handling finishes before the cards are
        // pushed.
        super.onStart()
        // Runs on every start. Re-setting the same list emits nothing new because StateFlow skips
        // equal values.
        presentable.setCards(guideCards)
        // Counted on each start, so returning to the screen logs another view.
        analytics.trackScreenShown()
    }
}
