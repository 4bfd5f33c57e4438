/*
 * Builds the ordered guide cards for first-time account linking, hands them to the view when the
 * screen starts, and reports card taps. The card list is fixed when the orchestrator is built. A
 * configuration check picks either five cards with a digital key step or four cards without one.
 * The current user's identifier is read once so the app card can carry an email label. onStart
 * passes the list to the presentable through setCardList. onCardClick sends the tapped position to
 * setSelectedIndex and to analytics.
 */
package com.galrebex.lantetra.ui.firsttime

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import app.guide.card.GuideCardContent
import app.guide.card.GuideCardLabel
import se.evtanor.vcc.R.drawable as GuidePageResourceIds
import kotlinx.coroutines.CoroutineScope
import app.resources2.StringResourceIds as string

/**
 * Navigation and the coroutine scope go only to BaseViewOrchestrator, while presentable and
 * analytics are kept for the card and tracking calls.
 */
internal class FirstTimeGuideOrchestrator(
    getAuthorizedUserUseCase: GetCurrentUserUseCase,
    private val presentable: AccountLinkingContract.ViewDataWriter,
    navigation: AccountLinkingBackNavigation,
    private val analytics: AccountLinkingAnalytics,
    supportsDigitalKeyInGuide: HasConfigurationChecker,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    AccountLinkingOrchestrator {
    /**
     * This must be declared before steps, because property initializers run in order and a later
     * declaration would still be null while steps is built. When getOrNull gives null, the app
     * card has only its default subtitle and no email label.
     */
    private val userName = getAuthorizedUserUseCase.getCurrentUser().getOrNull()?.volvoId

    /**
     * Evaluated once per orchestrator, so a change in the configuration check or in the current
     * user takes effect only in a new instance. In each branch the positions run from 1 with no
     * gaps.
     */
    @Suppress("LongMethod")
    private val steps =
        if (supportsDigitalKeyInGuide()) {
            // Cards are ordered go to car, app, digital key, Google services, then personalise, at
            // positions 1 to 5.
            listOf(
                GuideCardContent(
                    position = 1,
                    title = string.addCar_linking_goTo_car_header,
                    subtitles =
                        listOf(
                            GuideCardLabel.Default(
                                text = string.addCar_linking_goTo_car_subheader,
                            ),
                        ),
                    image = GuidePageResourceIds.guide_ihu_car,
                ),
                GuideCardContent(
                    position = 2,
                    title = string.addCar_linking_app_header,
                    subtitles =
                        listOfNotNull(
                            GuideCardLabel.Default(
                                text = string.addCar_linking_app_subheader,
                            ),
                            userName?.let { GuideCardLabel.Email(it) },
                        ),
                    image = GuidePageResourceIds.guide_app,
                ),
                GuideCardContent(
                    position = 3,
                    title = string.addCar_linking_dk_header,
                    subtitles =
                        listOf(
                            GuideCardLabel.Default(
                                text = string.addCar_linking_dk_subheader,
                            ),
                        ),
                    image = GuidePageResourceIds.guide_digital_key,
                ),
                GuideCardContent(
                    position = 4,
                    title = string.addCar_linking_google_header,
                    subtitles =
                        listOf(
                            GuideCardLabel.Default(
                                text = string.addCar_linking_google_subheader,
                            ),
                        ),
                    image = GuidePageResourceIds.guide_google_services,
                ),
                GuideCardContent(
                    position = 5,
                    title = string.addCar_linking_personalise_header,
                    subtitles =
                        listOf(
                            GuideCardLabel.Default(
                                text = string.addCar_linking_personalise_subheader,
                            ),
                        ),
                    image = GuidePageResourceIds.guide_personalise_drive,
                ),
            )
        } else {
            // Without the digital key card, Google services and personalise move up to positions 3
            // and 4. The same card therefore has a different position value in each branch.
            listOf(
                GuideCardContent(
                    position = 1,
                    title = string.addCar_linking_goTo_car_header,
                    subtitles =
                        listOf(
                            GuideCardLabel.Default(
                                text = string.addCar_linking_goTo_car_subheader,
                            ),
                        ),
                    image = GuidePageResourceIds.guide_ihu_car,
                ),
                GuideCardContent(
                    position = 2,
                    title = string.addCar_linking_app_header,
                    subtitles =
                        listOfNotNull(
                            GuideCardLabel.Default(
                                text = string.addCar_linking_app_subheader,
                            ),
                            userName?.let { GuideCardLabel.Email(it) },
                        ),
                    image = GuidePageResourceIds.guide_app,
                ),

                GuideCardContent(
                    position = 3,
                    title = string.addCar_linking_google_header,
                    subtitles =
                        listOf(
                            GuideCardLabel.Default(
                                text = string.addCar_linking_google_subheader,
                            ),
                        ),
                    image = GuidePageResourceIds.guide_google_services,
                ),
                GuideCardContent(
                    position = 4,
                    title = string.addCar_linking_personalise_header,
                    subtitles =
                        listOf(
                            GuideCardLabel.Default(
                                text = string.addCar_linking_personalise_subheader,
                            ),
                        ),
                    image = GuidePageResourceIds.guide_personalise_drive,
                ),
            )
        }

    /**
     * No range check is made here, and the same value goes unchanged to the view and to analytics.
     */
    override fun onCardClick(position: Int) {
        presentable.setSelectedIndex(position)
        analytics.trackCardExpanded(position)
    }

    /**
     * The base start runs first, then the cards are set and the screen view is tracked. Every
     * start sets the whole list again.
     */
    override fun onStart() {
        super.onStart()
        setupFirstTimeLinking()
        analytics.trackScreenView()
    }

    /**
     * Reuses the list built at construction, so no new cards are made per call.
     */
    private fun setupFirstTimeLinking() {
        presentable.setCardList(steps)
    }
}
