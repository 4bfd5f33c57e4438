/*
 * Builds the numbered guide cards for the first-time account-linking screen and wires card clicks
 * to selection and analytics. onStart passes a cold flow to the presentable and records a screen
 * view. When that flow is collected, it reads the first profile value for the user's email and
 * builds the card list. The digital-key flag picks between a five-card and a four-card list.
 * Because the flow is cold, the profile and the flag are read again on every collection.
 */
package com.galrebex.lantetra.ui.firsttime

import cards.CardItem.EmailItem
import cards.CardItem.TextItem
import cards.CardModel
import com.galrebex.featureflags.domain.CarToolingSupportFlag
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import images.GuideImages
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import profile.GetProfile
import resources.StringResources

class AccountLinkingFirstTimeViewOrchestratorImpl(
    private val getProfile: GetProfile,
    private val presentable: AccountLinkingFirstTimeViewModel.ConsentPresentable,
    navigation: PairingNavigation,
    private val analytics: AccountLinkingFirstTimeAnalytics,
    private val supportsDigitalKeyInGuide: CarToolingSupportFlag,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    DigitalKeySetupNavigation {

    private fun cardsFlow() = flow {
        // Only the first profile emission is used. If the profile flow emits nothing, or that
        // emission yields no value or no email, userEmail is null and the email item is left out.
        val userEmail = getProfile()
            .firstOrNull()
            ?.getOrNull()
            ?.email

        // Emits exactly one card list and then completes.
        emit(buildCards(userEmail))
    }

    /**
     * The flag is checked each time cards are built. When true, the digital-key card takes number
     * 3, which pushes Google to 4 and personalise to 5. When false, Google is 3 and personalise is
     * 4.
     */
    private fun buildCards(userEmail: String?) = if (supportsDigitalKeyInGuide.invoke()) {
        listOf(
            CardModel(
                number = 1,
                header = StringResources.addCar_linking_goTo_car_header,
                body = listOf(TextItem(subHeader = StringResources.addCar_linking_goTo_car_subheader)),
                image = GuideImages.guide_ihu_car,
            ),
            CardModel(
                number = 2,
                header = StringResources.addCar_linking_app_header,
                body = buildList {
                    add(TextItem(subHeader = StringResources.addCar_linking_app_subheader))
                    // Card 2's body has one item when there is no email and two when there is,
                    // with the text always first.
                    userEmail?.let { add(EmailItem(it)) }
                },
                image = GuideImages.guide_app,
            ),
            CardModel(
                number = 3,
                header = StringResources.addCar_linking_dk_header,
                body = buildList {
                    add(TextItem(subHeader = StringResources.addCar_linking_dk_subheader))
                },
                image = GuideImages.guide_digital_key,
            ),
            CardModel(
                number = 4,
                header = StringResources.addCar_linking_google_header,
                body = buildList {
                    add(TextItem(subHeader = StringResources.addCar_linking_google_subheader))
                },
                image = GuideImages.guide_google_services,
            ),
            CardModel(
                number = 5,
                header = StringResources.addCar_linking_personalise_header,
                body = buildList {
                    add(TextItem(subHeader = StringResources.addCar_linking_personalise_subheader))
                },
                image = GuideImages.guide_personalise_drive,
            ),
        )
    } else {
        // Same first two cards as the other branch, without the digital-key card, so card numbers
        // run 1 to 4.
        listOf(
            CardModel(
                number = 1,
                header = StringResources.addCar_linking_goTo_car_header,
                body = listOf(TextItem(subHeader = StringResources.addCar_linking_goTo_car_subheader)),
                image = GuideImages.guide_ihu_car,
            ),
            CardModel(
                number = 2,
                header = StringResources.addCar_linking_app_header,
                body = buildList {
                    add(TextItem(subHeader = StringResources.addCar_linking_app_subheader))
                    userEmail?.let { add(EmailItem(it)) }
                },
                image = GuideImages.guide_app,
            ),
            CardModel(
                number = 3,
                header = StringResources.addCar_linking_google_header,
                body = buildList {
                    add(TextItem(subHeader = StringResources.addCar_linking_google_subheader))
                },
                image = GuideImages.guide_google_services,
            ),
            CardModel(
                number = 4,
                header = StringResources.addCar_linking_personalise_header,
                body = buildList {
                    add(TextItem(subHeader = StringResources.addCar_linking_personalise_subheader))
                },
                image = GuideImages.guide_personalise_drive,
            ),
        )
    }

    /**
     * The same position goes to the presentable first and then to analytics, with no range check
     * here.
     */
    override fun onCardClick(position: Int) {
        presentable.selectCard(position)
        analytics.trackCardClick(position)
    }

    override fun onStart() {
        // The base class start logic runs before the cards are shown.
        super.onStart()

        // Hands over the flow, not a built list, so the profile lookup happens only when the
        // presentable collects it.
        presentable.showCards(cards = cardsFlow())
        analytics.trackScreenView()
    }

}
