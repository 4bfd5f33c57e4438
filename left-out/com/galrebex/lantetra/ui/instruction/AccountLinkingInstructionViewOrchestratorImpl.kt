/*
 * Builds a fixed four-card account-linking guide and hands it to the view data source. The
 * signed-in user's name is read once, when the object is constructed, and is added to step 4 only
 * when present. After that the card list never changes. onStart sends the whole list to the view,
 * and onStepSelected forwards a step number to it unchanged.
 */
package com.galrebex.lantetra.ui.instruction

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.user.domain.usecases.GetAuthorizedUserUseCase
import com.galrebex.volvoappui.card.StepCard
import com.galrebex.volvoappui.card.StepPoint
import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.plugins.voctheme.R as ThemeR
import translations.R as TranslationsR

/**
 * The base class receives the navigator, analytics tracker and view scope, while this class keeps
 * only the use case and the data source for its own calls.
 */
internal class AccountLinkingInstructionViewOrchestratorImpl(
    private val getAuthorizedUserUseCase: GetAuthorizedUserUseCase,
    private val presentable: AccountLinkingInstructionModel.ViewDataSource,
    navigation: AccountLinkingNavigator,
    analytics: AccountLinkingAnalyticsTracker,
    viewCoroutineScope: CoroutineScope,
) :
    BaseViewOrchestrator<AccountLinkingNavigator, AccountLinkingAnalyticsTracker>(
        navigation,
        analytics,
        viewCoroutineScope,
    ),
    AccountLinkingOrchestrator {
    /**
     * Kotlin runs property initializers in declaration order, so this must stay above cards, which
     * reads it while being built. If the use case yields no user, getOrNull gives null and step 4
     * shows no user name.
     */
    val userName = getAuthorizedUserUseCase().getOrNull()?.name
    /**
     * Card numbers run from 1 to 4 in list order. Each card pairs a header string with one or more
     * text points and a step illustration, and only step 2 gives its points their own icons.
     */
    val cards: List<StepCard> =
        listOf(
            StepCard(
                number = 1,
                title = TranslationsR.string.addCar_linking_guide_step1_header,
                points =
                listOf(
                    StepPoint.Text(
                        drawable = null,
                        description = TranslationsR.string.addCar_linking_guide_step1_subtext,
                    ),
                ),
                drawable = ThemeR.drawable.linking_guide_step_1,
            ),
            StepCard(
                number = 2,
                title = TranslationsR.string.addCar_linking_guide_step2_header,
                points =
                listOf(
                    StepPoint.Text(
                        drawable = ThemeR.drawable.ic_linking_guide_home,
                        description = TranslationsR.string.addCar_linking_guide_step2_subtext1,
                    ),
                    StepPoint.Text(
                        drawable = ThemeR.drawable.ic_linking_guide_car,
                        description = TranslationsR.string.addCar_linking_guide_step2_subtext2,
                    ),
                ),
                drawable = ThemeR.drawable.linking_guide_step_2,
            ),
            StepCard(
                number = 3,
                title = TranslationsR.string.addCar_linking_guide_step3_header,
                points =
                listOf(
                    StepPoint.Text(
                        drawable = null,
                        description = TranslationsR.string.addCar_linking_guide_step3_subtext,
                    ),
                ),
                drawable = ThemeR.drawable.linking_guide_step_3,
            ),
            StepCard(
                number = 4,
                title = TranslationsR.string.addCar_linking_guide_step4_header,
                points =
                mutableListOf<StepPoint>(
                    StepPoint.Text(
                        drawable = null,
                        description = TranslationsR.string.addCar_linking_guide_step4_subtext,
                    ),
                ).apply {
                    // Step 4 has a mutable list so the name can be appended after the fixed text.
                    // With a name the card shows two points, the text then the Username point;
                    // without a name it shows only the text.
                    userName?.let {
                        add(
                            StepPoint.Username(username = it),
                        )
                    }
                },
                drawable = ThemeR.drawable.linking_guide_step_4,
            ),
        )

    /**
     * No range check is made here, so any number is passed on as given; the cards use numbers 1 to
     * 4.
     */
    override fun onStepSelected(stepNumber: Int) {
        presentable.showStep(stepNumber = stepNumber)
    }

    /**
     * The base start logic runs first, then the same prebuilt list is sent again on every start.
     */
    override fun onStart() {
        super.onStart()
        presentable.showCards(cards = cards)
    }
}
