package com.galrebex.lantetra.ui.claimownership

import app.guide.card.GuideCardContent
import app.guide.card.GuideCardLabel
import app.resources2.StringResourceIds
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.user.domain.usecases.GetAuthorizedUserUseCase
import kotlinx.coroutines.CoroutineScope
import pages.GuidePages

/**
 * Builds the claim-ownership guide cards once, hands them to the presentable on start, and
 * forwards card taps to both the presentable and analytics.
 */
class ClaimOwnershipOrchestrator(
    private val presentable: AccountLinkingClaimRaldeTecContract.Presentable,
    navigation: BackNavigationWrapper,
    private val analytics: AccountLinkingAnalytics,
    viewCoroutineScope: CoroutineScope,
    getAuthorizedUserUseCase: GetAuthorizedUserUseCase,
    supportsDigitalKeyInGuide: HasConfigurationChecker,
) : AccountLinkingClaimRaldeTecOrchestrator,
    BaseViewOrchestrator(
        navigation = navigation,
        viewCoroutineScope = viewCoroutineScope,
    ) {
    /**
     * Looked up once, at construction. A failed lookup or a missing user gives null, and the app
     * card then shows no email label.
     */
    private val userIdentifier =
        getAuthorizedUserUseCase.getAuthorizedUser().getOrNull()?.volvoId

    /**
     * The card set is chosen once per instance, so a change to the digital key flag applies only
     * to a new orchestrator. With the flag on there are six cards; with it off there are five,
     * without the digital key card.
     */
    private val guideSteps =
        if (supportsDigitalKeyInGuide()) {
            // No element here is null, so all six cards are kept. Iteration numbers run 1 to 6 in
            // list order; keep them unique and in order when adding cards.
            listOfNotNull(
                GuideCardContent(
                    iteration = 1,
                    headerTextResourceId = StringResourceIds.addCar_linking_claim_keycard_header,
                    labelsToDisplay =
                        listOf(
                            GuideCardLabel.IconTextLabel(
                                null,
                                textResourceId = StringResourceIds.addCar_linking_claim_keycard_subheader,
                            ),
                        ),
                    imageToDisplay = GuidePages.guide_take_keys,
                ),
                GuideCardContent(
                    iteration = 2,
                    headerTextResourceId = StringResourceIds.addCar_linking_claim_goTo_car_header,
                    labelsToDisplay =
                        listOf(
                            GuideCardLabel.IconTextLabel(
                                null,
                                textResourceId = StringResourceIds.addCar_linking_claim_goTo_car_subheader,
                            ),
                        ),
                    imageToDisplay = GuidePages.guide_ihu_car,
                ),
                GuideCardContent(
                    iteration = 3,
                    headerTextResourceId = StringResourceIds.addCar_linking_app_header,
                    labelsToDisplay =
                        mutableListOf<GuideCardLabel>(
                            GuideCardLabel.IconTextLabel(
                                null,
                                textResourceId = StringResourceIds.addCar_linking_app_subheader,
                            ),
                        ).apply {
                            // The email label goes after the subheader, and only when a user
                            // identifier was found.
                            userIdentifier?.let { add(GuideCardLabel.EmailLabel(email = it)) }
                        },
                    imageToDisplay = GuidePages.guide_app,
                ),
                GuideCardContent(
                    iteration = 4,
                    headerTextResourceId = StringResourceIds.addCar_linking_dk_header,
                    labelsToDisplay =
                        listOf(
                            GuideCardLabel.IconTextLabel(
                                null,
                                textResourceId = StringResourceIds.addCar_linking_dk_subheader,
                            ),
                        ),
                    imageToDisplay = GuidePages.guide_digital_key,
                ),
                GuideCardContent(
                    iteration = 5,
                    headerTextResourceId = StringResourceIds.addCar_linking_google_header,
                    labelsToDisplay =
                        listOf(
                            GuideCardLabel.IconTextLabel(
                                null,
                                textResourceId = StringResourceIds.addCar_linking_google_subheader,
                            ),
                        ),
                    imageToDisplay = GuidePages.guide_google_services,
                ),
                GuideCardContent(
                    iteration = 6,
                    headerTextResourceId = StringResourceIds.addCar_linking_personalise_header,
                    labelsToDisplay =
                        listOf(
                            GuideCardLabel.IconTextLabel(
                                null,
                                textResourceId = StringResourceIds.addCar_linking_personalise_subheader,
                            ),
                        ),
                    imageToDisplay = GuidePages.guide_personalise_drive,
                ),
            )
        } else {
            // Without the digital key card, the Google and personalise cards move up to iterations
            // 4 and 5. An iteration number therefore does not name the same card in both lists.
            listOfNotNull(
                GuideCardContent(
                    iteration = 1,
                    headerTextResourceId = StringResourceIds.addCar_linking_claim_keycard_header,
                    labelsToDisplay =
                        listOf(
                            GuideCardLabel.IconTextLabel(
                                null,
                                textResourceId = StringResourceIds.addCar_linking_claim_keycard_subheader,
                            ),
                        ),
                    imageToDisplay = GuidePages.guide_take_keys,
                ),
                GuideCardContent(
                    iteration = 2,
                    headerTextResourceId = StringResourceIds.addCar_linking_claim_goTo_car_header,
                    labelsToDisplay =
                        listOf(
                            GuideCardLabel.IconTextLabel(
                                null,
                                textResourceId = StringResourceIds.addCar_linking_claim_goTo_car_subheader,
                            ),
                        ),
                    imageToDisplay = GuidePages.guide_ihu_car,
                ),
                GuideCardContent(
                    iteration = 3,
                    headerTextResourceId = StringResourceIds.addCar_linking_app_header,
                    labelsToDisplay =
                        mutableListOf<GuideCardLabel>(
                            GuideCardLabel.IconTextLabel(
                                null,
                                textResourceId = StringResourceIds.addCar_linking_app_subheader,
                            ),
                        ).apply {
                            userIdentifier?.let { add(GuideCardLabel.EmailLabel(email = it)) }
                        },
                    imageToDisplay = GuidePages.guide_app,
                ),
                GuideCardContent(
                    iteration = 4,
                    headerTextResourceId = StringResourceIds.addCar_linking_google_header,
                    labelsToDisplay =
                        listOf(
                            GuideCardLabel.IconTextLabel(
                                null,
                                textResourceId = StringResourceIds.addCar_linking_google_subheader,
                            ),
                        ),
                    imageToDisplay = GuidePages.guide_google_services,
                ),
                GuideCardContent(
                    iteration = 5,
                    headerTextResourceId = StringResourceIds.addCar_linking_personalise_header,
                    labelsToDisplay =
                        listOf(
                            GuideCardLabel.IconTextLabel(
                                null,
                                textResourceId = StringResourceIds.addCar_linking_personalise_subheader,
                            ),
                        ),
                    imageToDisplay = GuidePages.guide_personalise_drive,
                ),
            )
        }

    /**
     * Runs on every start, so the card list is set again and a screen view is tracked each time.
     * The cards are set before tracking.
     */
    override fun onStart() {
        super.onStart()
        presentable.setCardList(cards = guideSteps)
        analytics.trackScreenViewed()
    }

    /**
     * The iteration is passed on unchecked. Its meaning depends on which card list was built, so
     * iteration 4 is the digital key card in one list and the Google card in the other.
     */
    override fun onCardClick(iteration: Int) {
        presentable.setExpandedCard(iteration = iteration)
        analytics.trackCardExpanded(iteration = iteration)
    }
}
