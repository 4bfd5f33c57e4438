/*
 * Builds the ordered guide cards for the claim-ownership step of account linking, shows them when
 * the screen starts and reports which card the user expands. Two values are read once during
 * construction: the configuration check, which picks the card list, and the current user's
 * identifier, which can add an email label to the app card. When the check passes there are six
 * cards, including a digital key card. Otherwise there are five: that card is left out and the
 * later cards move up one position. onStart sends the same prebuilt list every time it runs, and
 * card clicks pass their index straight to both the presentable and analytics.
 */
package com.galrebex.lantetra.ui.claimownership

import app.guide.card.GuideCardContent
import app.guide.card.GuideCardLabel
import app.resources2.StringResourceIds
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.R.drawable as GuidePages

/**
 * The user use case and the configuration checker are used only while the properties are
 * initialised and are never stored. Navigation and the coroutine scope are passed on to
 * BaseViewOrchestrator.
 */
internal class ClaimOwnershipOrchestrator(
    private val presentable: AccountLinkingClaimRaldeTecContract.Presentable,
    navigation: BackNavigationWrapper,
    private val analytics: AccountLinkingAnalytics,
    viewCoroutineScope: CoroutineScope,
    getAuthorizedUserUseCase: GetCurrentUserUseCase,
    supportsDigitalKeyInGuide: HasConfigurationChecker,
) : AccountLinkingClaimRaldeTecOrchestrator,
    BaseViewOrchestrator(
        navigation = navigation,
        viewCoroutineScope = viewCoroutineScope,
    ) {
    /**
     * This is null when the user lookup fails or when the user has no volvoId. In that case the
     * app card gets no email label. It must be declared above guideSteps because Kotlin runs
     * property initialisers in declaration order. If it came later, it would still be null while
     * the cards were built.
     */
    private val userIdentifier =
        getAuthorizedUserUseCase.getCurrentUser().getOrNull()?.volvoId

    /**
     * The checker is called once per orchestrator instance, so a configuration change does not
     * affect a screen that is already built.
     */
    private val guideSteps =
        if (supportsDigitalKeyInGuide()) {
            // In this branch the positions run from 1 to 6, in the same order as the list.
            listOfNotNull(
                GuideCardContent(
                    position = 1,
                    title = StringResourceIds.addCar_linking_claim_keycard_header,
                    subtitles =
                        listOf(
                            GuideCardLabel.Default(
                                null,
                                text = StringResourceIds.addCar_linking_claim_keycard_subheader,
                            ),
                        ),
                    image = GuidePages.guide_take_keys,
                ),
                GuideCardContent(
                    position = 2,
                    title = StringResourceIds.addCar_linking_claim_goTo_car_header,
                    subtitles =
                        listOf(
                            GuideCardLabel.Default(
                                null,
                                text = StringResourceIds.addCar_linking_claim_goTo_car_subheader,
                            ),
                        ),
                    image = GuidePages.guide_ihu_car,
                ),
                GuideCardContent(
                    position = 3,
                    title = StringResourceIds.addCar_linking_app_header,
                    subtitles =
                        mutableListOf<GuideCardLabel>(
                            GuideCardLabel.Default(
                                null,
                                text = StringResourceIds.addCar_linking_app_subheader,
                            ),
                        ).apply {
                            // The subtitles are a mutable list so the email can be appended after
                            // the default label. With an identifier present the card has two
                            // subtitles, the default label and then the email; with null it has
                            // only the default label.
                            userIdentifier?.let { add(GuideCardLabel.Email(email = it)) }
                        },
                    image = GuidePages.guide_app,
                ),
                GuideCardContent(
                    position = 4,
                    title = StringResourceIds.addCar_linking_dk_header,
                    subtitles =
                        listOf(
                            GuideCardLabel.Default(
                                null,
                                text = StringResourceIds.addCar_linking_dk_subheader,
                            ),
                        ),
                    image = GuidePages.guide_digital_key,
                ),
                GuideCardContent(
                    position = 5,
                    title = StringResourceIds.addCar_linking_google_header,
                    subtitles =
                        listOf(
                            GuideCardLabel.Default(
                                null,
                                text = StringResourceIds.addCar_linking_google_subheader,
                            ),
                        ),
                    image = GuidePages.guide_google_services,
                ),
                GuideCardContent(
                    position = 6,
                    title = StringResourceIds.addCar_linking_personalise_header,
                    subtitles =
                        listOf(
                            GuideCardLabel.Default(
                                null,
                                text = StringResourceIds.addCar_linking_personalise_subheader,
                            ),
                        ),
                    image = GuidePages.guide_personalise_drive,
                ),
            )
        } else {
            // This list is the six-card list without the digital key card. The Google card becomes
            // position 4 and the personalise card position 5, instead of 5 and 6.
            listOfNotNull(
                GuideCardContent(
                    position = 1,
                    title = StringResourceIds.addCar_linking_claim_keycard_header,
                    subtitles =
                        listOf(
                            GuideCardLabel.Default(
                                null,
                                text = StringResourceIds.addCar_linking_claim_keycard_subheader,
                            ),
                        ),
                    image = GuidePages.guide_take_keys,
                ),
                GuideCardContent(
                    position = 2,
                    title = StringResourceIds.addCar_linking_claim_goTo_car_header,
                    subtitles =
                        listOf(
                            GuideCardLabel.Default(
                                null,
                                text = StringResourceIds.addCar_linking_claim_goTo_car_subheader,
                            ),
                        ),
                    image = GuidePages.guide_ihu_car,
                ),
                GuideCardContent(
                    position = 3,
                    title = StringResourceIds.addCar_linking_app_header,
                    subtitles =
                        mutableListOf<GuideCardLabel>(
                            GuideCardLabel.Default(
                                null,
                                text = StringResourceIds.addCar_linking_app_subheader,
                            ),
                        ).apply {
                            // This follows the same rule as the six-card list: the email label is
                            // added only when the identifier is non-null.
                            userIdentifier?.let { add(GuideCardLabel.Email(email = it)) }
                        },
                    image = GuidePages.guide_app,
                ),
                GuideCardContent(
                    position = 4,
                    title = StringResourceIds.addCar_linking_google_header,
                    subtitles =
                        listOf(
                            GuideCardLabel.Default(
                                null,
                                text = StringResourceIds.addCar_linking_google_subheader,
                            ),
                        ),
                    image = GuidePages.guide_google_services,
                ),
                GuideCardContent(
                    position = 5,
                    title = StringResourceIds.addCar_linking_personalise_header,
                    subtitles =
                        listOf(
                            GuideCardLabel.Default(
                                null,
                                text = StringResourceIds.addCar_linking_personalise_subheader,
                            ),
                        ),
                    image = GuidePages.guide_personalise_drive,
                ),
            )
        }

    /**
     * The base onStart runs before the cards are set and the screen view is tracked.
     */
    override fun onStart() {
        super.onStart()
        presentable.setCardList(guideSteps)
        analytics.trackScreenViewed()
    }

    /**
     * The same index value goes to the presentable and to analytics, so the tracked index always
     * matches the card that was expanded.
     */
    override fun onCardClick(iteration: Int) {
        presentable.setExpandedCard(iteration)
        analytics.trackCardExpanded(iteration)
    }
}
