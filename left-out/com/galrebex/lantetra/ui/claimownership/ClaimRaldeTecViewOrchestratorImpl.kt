/*
 * Drives the claim-ownership guide screen. On start it hands the presentable a flow of guide cards
 * and records a screen view, and card taps go to both the presentable and analytics. The card flow
 * is cold and rebuilt on each collection, reading the first profile value for an email and the
 * digital-key flag at that moment. With the flag on the guide holds six cards, with it off five,
 * and the two closing cards number themselves from the list size.
 */
package com.galrebex.lantetra.ui.claimownership

import com.galrebex.featureflags.domain.CarToolingSupportFlag
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import guidecards.GuideCard
import guidecards.GuideCardLine
import icons.GuideIcons
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import app.resources2.StringResourceIds as GuideStrings
import usecase.GetProfile

/**
 * navigation and viewCoroutineScope go only to the base orchestrator; the other dependencies are
 * kept for onStart and onCardClick.
 */
public class ClaimRaldeTecViewOrchestratorImpl(
    private val presentable: ClaimRaldeTecPresentable,
    navigation: ClaimRaldeTecNavigation,
    private val analytics: ClaimRaldeTecAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val getProfile: GetProfile,
    private val supportsDigitalKeyInGuide: CarToolingSupportFlag,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    ClaimRaldeTecOrchestrator {
    /**
     * A getter, so each read creates a new flow and nothing is cached; every collection does its
     * own profile lookup and list build, then emits one list and completes.
     */
    private val cardsList: Flow<List<GuideCard>>
        get() =
            flow {
                // first() suspends until the profile source emits once and then stops listening;
                // if that value or its unwrapped profile is null, email is null and card 3 gets no
                // email line.
                val email = getProfile().first()?.getOrNull()?.email
                val cards =
                    buildList {
                        // The flag is read per collection, so collecting again after the flag
                        // changes yields the other card set.
                        if (supportsDigitalKeyInGuide()) {
                            add(
                                GuideCard(
                                    id = 1,
                                    header = GuideStrings.addCar_linking_claim_keycard_header,
                                    lines =
                                        listOf(
                                            GuideCardLine.Resource(null, res = GuideStrings.addCar_linking_claim_keycard_subheader),
                                        ),
                                    icon = GuideIcons.guide_take_keys,
                                ),
                            )
                            add(
                                GuideCard(
                                    id = 2,
                                    header = GuideStrings.addCar_linking_claim_goTo_car_header,
                                    lines =
                                        listOf(
                                            GuideCardLine.Resource(null, res = GuideStrings.addCar_linking_claim_goTo_car_subheader),
                                        ),
                                    icon = GuideIcons.guide_ihu_car,
                                ),
                            )
                            // Card 3 is the only card whose line count varies: one resource line,
                            // plus an email line when an email was found.
                            add(
                                GuideCard(
                                    id = 3,
                                    header = GuideStrings.addCar_linking_app_header,
                                    lines =
                                        buildList {
                                            add(
                                                GuideCardLine.Resource(null, res = GuideStrings.addCar_linking_app_subheader),
                                            )
                                            email?.let { add(GuideCardLine.Email(email)) }
                                        },
                                    icon = GuideIcons.guide_app,
                                ),
                            )
                            // The digital-key card exists only in this branch, which is why the
                            // two closing cards cannot use fixed ids.
                            add(
                                GuideCard(
                                    id = 4,
                                    header = GuideStrings.addCar_linking_dk_header,
                                    lines =
                                        listOf(
                                            GuideCardLine.Resource(null, res = GuideStrings.addCar_linking_dk_subheader),
                                        ),
                                    icon = GuideIcons.guide_digital_key,
                                ),
                            )
                        } else {
                            // These three cards match the first three of the flag-on branch, ids
                            // included, so a change to a shared card must be made in both
                            // branches.
                            add(
                                GuideCard(
                                    id = 1,
                                    header = GuideStrings.addCar_linking_claim_keycard_header,
                                    lines =
                                        listOf(
                                            GuideCardLine.Resource(null, res = GuideStrings.addCar_linking_claim_keycard_subheader),
                                        ),
                                    icon = GuideIcons.guide_take_keys,
                                ),
                            )
                            add(
                                GuideCard(
                                    id = 2,
                                    header = GuideStrings.addCar_linking_claim_goTo_car_header,
                                    lines =
                                        listOf(
                                            GuideCardLine.Resource(null, res = GuideStrings.addCar_linking_claim_goTo_car_subheader),
                                        ),
                                    icon = GuideIcons.guide_ihu_car,
                                ),
                            )
                            add(
                                GuideCard(
                                    id = 3,
                                    header = GuideStrings.addCar_linking_app_header,
                                    lines =
                                        buildList {
                                            add(GuideCardLine.Resource(null, res = GuideStrings.addCar_linking_app_subheader))
                                            email?.let { add(GuideCardLine.Email(email)) }
                                        },
                                    icon = GuideIcons.guide_app,
                                ),
                            )
                        }
                        // ids continue after the cards added above
                        add(
                            GuideCard(
                                id = size + 1,
                                header = GuideStrings.addCar_linking_google_header,
                                lines =
                                    listOf(
                                        GuideCardLine.Resource(null, res = GuideStrings.addCar_linking_google_subheader),
                                    ),
                                icon = GuideIcons.guide_google_services,
                            ),
                        )
                        // size now counts the Google card, whose id was 5 with the flag on or 4
                        // with it off, so this card gets 6 or 5.
                        add(
                            GuideCard(
                                id = size + 1,
                                header = GuideStrings.addCar_linking_personalise_header,
                                lines =
                                    listOf(
                                        GuideCardLine.Resource(
                                            null,
                                            res = GuideStrings.addCar_linking_personalise_subheader,
                                        ),
                                    ),
                                icon = GuideIcons.guide_personalise_drive,
                            ),
                        )
                    }

                // Only this one emission happens; the list does not change for the rest of this
                // collection.
                emit(cards)
            }

    /**
     * position is passed unchanged to both the presentable and analytics, with no bounds check
     * here.
     */
    override fun onCardClick(position: Int) {
        presentable.selectCard(position)
        analytics.trackCardClick(position)
    }

    override fun onStart() {
        super.onStart()
        // The flow is passed uncollected, so the profile lookup and card build run only when it is
        // collected.
        presentable.showCards(cardsList)
        analytics.trackScreenView()
    }
}
