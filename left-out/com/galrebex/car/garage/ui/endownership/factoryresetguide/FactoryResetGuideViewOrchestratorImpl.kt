/*
 * Runs the factory reset guide screen: it holds a fixed list of five step cards, hands them to the
 * presentable when the view starts, and forwards pager selections to it. Navigation and the
 * coroutine scope go only to BaseViewOrchestrator, while analytics is also kept here for screen
 * tracking; the presentable owns what is displayed.
 */
package com.galrebex.car.garage.ui.endownership.factoryresetguide

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.volvoappui.card.StepCard
import com.galrebex.volvoappui.card.StepCardItem
import kotlinx.coroutines.CoroutineScope
import app.resources.DrawableResources as VoctthemeResources
import resources.StringResources

internal class FactoryResetGuideViewOrchestratorImpl(
    private val presentable: FactoryResetGuidePresentation.Presentable,
    navigation: FactoryResetGuideNavigation,
    private val analytics: FactoryResetGuideAnalytics,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, analytics, viewCoroutineScope),
    FactoryResetGuideViewOrchestrator {

    /**
     * Built once per orchestrator. Each index is written by hand and matches the card's place in
     * the list, 1 to 5, so inserting a step means renumbering the ones after it. Step 2 alone has
     * two paragraphs, each with a home or car icon; the others carry one paragraph with no icon.
     */
    private val cards: List<StepCard> = listOf(
        StepCard(
            index = 1,
            title = StringResources.removeCar_factoryReset_step1_header,
            paragraphs = listOf(
                StepCardItem.Paragraph(icon = null, text = StringResources.removeCar_factoryReset_step1_subheader),
            ),
            imageRes = VoctthemeResources.factory_reset_step1,
        ),
        StepCard(
            index = 2,
            title = StringResources.removeCar_factoryReset_step2_header,
            paragraphs = listOf(
                StepCardItem.Paragraph(
                    icon = VoctthemeResources.ic_linking_guide_home,
                    text = StringResources.removeCar_factoryReset_step2_subheader1,
                ),
                StepCardItem.Paragraph(
                    icon = VoctthemeResources.ic_linking_guide_car,
                    text = StringResources.removeCar_factoryReset_step2_subheader2,
                ),
            ),
            imageRes = VoctthemeResources.factory_reset_step2,
        ),
        StepCard(
            index = 3,
            title = StringResources.removeCar_factoryReset_step3_header,
            paragraphs = listOf(
                StepCardItem.Paragraph(icon = null, text = StringResources.removeCar_factoryReset_step3_subheader),
            ),
            imageRes = VoctthemeResources.factory_reset_step3,
        ),
        StepCard(
            index = 4,
            title = StringResources.removeCar_factoryReset_step4_header,
            paragraphs = listOf(
                StepCardItem.Paragraph(icon = null, text = StringResources.removeCar_factoryReset_step4_subheader),
            ),
            imageRes = VoctthemeResources.factory_reset_step4,
        ),
        StepCard(
            index = 5,
            title = StringResources.removeCar_factoryReset_step5_header,
            paragraphs = listOf(
                StepCardItem.Paragraph(icon = null, text = StringResources.removeCar_factoryReset_step5_subheader),
            ),
            imageRes = VoctthemeResources.factory_reset_step5,
        ),
    )

    override fun onPageSelected(position: Int) {
        // The position goes to the presentable unchanged, with no range check here.
        presentable.selectPage(position)
    }

    override fun onStart() {
        // The base class's onStart runs first; after that, every start, including a return to the
        // screen, tracks a screen view and pushes the cards again.
        super.onStart()
        analytics.trackScreenView()
        presentable.showCards(cards)
    }
}
