/*
 * Supplies the account-linking guide screen with its four step cards and forwards step selection
 * to the presentable. The card list is built once, at construction, from the current user's
 * volvoId. Each onStart sends the same list to the view, and navigation and scope go to
 * BaseViewOrchestrator.
 */
package com.galrebex.lantetra.ui.instruction

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import app.guide.card.GuideCardContent
import app.guide.card.GuideCardLabel
import app.guide.card.GuideCardLabel.Default as IconTextLabel
import app.guide.card.GuideCardLabel.Email as EmailLabel
import kotlinx.coroutines.CoroutineScope
import app.resources.DrawableResources
import app.resources2.StringResourceIds

internal class InstructionViewOrchestrator(
    getAuthorizedUserUseCase: GetCurrentUserUseCase,
    private val presentable: AccountLinkingInstructionContract.Actions,
    navigation: BackNavigationWrapper,
    analytics: AccountLinkingInstructionAnalytics,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation,
    viewCoroutineScope,
),
    InstructionView {

    private val authorizedUserUseCase: GetCurrentUserUseCase = getAuthorizedUserUseCase
    /**
     * Read once when the orchestrator is created; null when getCurrentUser fails or the user has
     * no volvoId, and never refreshed later.
     */
    private val username = authorizedUserUseCase.getCurrentUser().getOrNull()?.volvoId

    /**
     * Each card holds a step number from 1 to 4, a header, labels and an image. Step 4 has two
     * labels when username is set and only one when it is null.
     */
    private val steps = listOf(
        GuideCardContent(
            1,
            StringResourceIds.addCar_linking_guide_step1_header,
            listOf(IconTextLabel(null, StringResourceIds.addCar_linking_guide_step1_subtext)),
            DrawableResources.linking_guide_step_1,
        ),
        GuideCardContent(
            2,
            StringResourceIds.addCar_linking_guide_step2_header,
            listOf(
                IconTextLabel(
                    DrawableResources.ic_linking_guide_home,
                    StringResourceIds.addCar_linking_guide_step2_subtext1,
                ),
                IconTextLabel(
                    DrawableResources.ic_linking_guide_car,
                    StringResourceIds.addCar_linking_guide_step2_subtext2,
                ),
            ),
            DrawableResources.linking_guide_step_2,
        ),
        GuideCardContent(
            3,
            StringResourceIds.addCar_linking_guide_step3_header,
            listOf(IconTextLabel(null, StringResourceIds.addCar_linking_guide_step3_subtext)),
            DrawableResources.linking_guide_step_3,
        ),
        GuideCardContent(
            4,
            StringResourceIds.addCar_linking_guide_step4_header,
            mutableListOf<GuideCardLabel>(
                IconTextLabel(null, StringResourceIds.addCar_linking_guide_step4_subtext),
            ).apply {
                // The user's label is only shown when a signed-in user is available
                username?.let {
                    add(EmailLabel(it))
                }
            },
            DrawableResources.linking_guide_step_4,
        ),
    )

    override fun selectStep(position: Int) {
        // No bounds check here; the position goes to the presentable unchanged.
        presentable.selectPosition(position)
    }
    override fun onStart() {
        // The base class's start handling runs before the cards are sent, and the list is resent
        // on every start.
        super.onStart()
        presentable.updateCardList(steps)
    }
}
