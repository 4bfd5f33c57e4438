/*
 * Drives the co-driver guide. It builds a fixed list of five guide cards and hands them to the
 * presentable each time the screen starts. It sends card taps to both analytics and the
 * presentable. Selection state lives in the presentable, so this class only writes to it and never
 * reads it. Navigation and the view coroutine scope are passed on to BaseViewOrchestrator.
 */
package com.galrebex.lantetra.ui.codriver

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import app.resources.DrawableResources
import app.guide.card.GuideCardContent
import app.guide.card.GuideCardLabel
import se.evtanor.vcc.R.drawable as GuideResources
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
     * Read once, when the orchestrator is constructed. This is null when getOrNull yields no user
     * or the user has no volvoId, and the fifth card then lists no id.
     */
    private val userName = getAuthorizedUserUseCase.getCurrentUser().getOrNull()?.volvoId

    /**
     * Card positions run from 1 to 5, so position 1 matches the presenter's initial selectedIndex.
     */
    private val guideCards = listOf(
        GuideCardContent(
            position = 1,
            title = StringResources.addCar_codriver_goTo_car_header,
            subtitles = listOf(
                GuideCardLabel.Default(
                    icon = DrawableResources.ic_linking_guide_home,
                    text = StringResources.addCar_codriver_goTo_car_subheader,
                ),
            ),
            image = DrawableResources.linking_guide_step_2,
        ),
        GuideCardContent(
            position = 2,
            title = StringResources.addCar_codriver_settings_header,
            subtitles = listOf(
                GuideCardLabel.Default(
                    icon = DrawableResources.ic_linking_guide_car,
                    text = StringResources.addCar_codriver_settings_subheader_1,
                ),
            ),
            image = DrawableResources.linking_guide_step_settings,
        ),
        GuideCardContent(
            position = 3,
            title = StringResources.addCar_codriver_header_tapProfile,
            subtitles = listOf(
                GuideCardLabel.Default(
                    text = StringResources.addCar_codriver_subheader_tapProfile,
                ),
            ),
            image = DrawableResources.linking_guide_step_3,
        ),
        GuideCardContent(
            position = 4,
            title = StringResources.addCar_codriver_profile_header,
            subtitles = listOf(
                GuideCardLabel.Default(
                    icon = GuideResources.ic_category_add,
                    text = StringResources.addCar_codriver_profile_subheader,
                ),
            ),
            image = DrawableResources.linking_guide_step_create_profile,
        ),
        GuideCardContent(
            position = 5,
            title = StringResources.addCar_codriver_existingProfile_header,
            // The signed-in user's id is only listed when it is known
            subtitles = mutableListOf<GuideCardLabel>(
                GuideCardLabel.Default(
                    text = StringResources.addCar_codriver_existingProfile_subheader,
                ),
            ).apply {
                // With a known id the fifth card has two labels, the plain subheader followed by
                // the Email label. Without an id it has only the subheader.
                if (userName != null) {
                    add(GuideCardLabel.Email(email = userName))
                }
            },
            image = GuideResources.guide_log_in,
        ),
    )

    /**
     * Logs the tap before updating the selection, and passes the position through unchanged.
     * Tapping card 3 therefore sends "index: 3" and sets selectedIndex to 3.
     */
    override fun onCardClick(position: Int) {
        analytics.trackCardExpanded(position = position)
        presentable.selectCard(position)
    }

    override fun onStart() {
        // Runs the base class's onStart first. It then republishes the same card list and logs a
        // screen view on every start, not only the first.
        super<BaseViewOrchestrator>.onStart()
        presentable.setCards(guideCards)
        analytics.trackScreenShown()
    }
}
