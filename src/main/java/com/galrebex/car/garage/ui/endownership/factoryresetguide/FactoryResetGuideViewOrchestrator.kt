/*
 * Drives the factory reset guide. It holds a fixed list of five guide cards and gives it to the
 * presentable when the screen starts, and it forwards step selections to the presentable as page
 * changes. Navigation and the view coroutine scope go to BaseViewOrchestrator, while analytics
 * records a page view on each start.
 */
package com.galrebex.car.garage.ui.endownership.factoryresetguide

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import app.resources.DrawableResources
import app.guide.card.GuideCardContent
import app.guide.card.GuideCardLabel
import kotlinx.coroutines.CoroutineScope
import app.resources2.StringResourceIds as PublicStringResourceIds

/**
 * Orchestrates between this view and external dependencies.
 */
internal class FactoryResetGuideViewOrchestrator(
    private val presentable: FactoryResetGuideContract.FactoryResetGuideActions,
    navigation: FactoryResetGuideNavigation,
    private val analytics: FactoryResetGuideAnalytics,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, viewCoroutineScope), FactoryResetGuideView {

    /**
     * Cards are numbered 1 to 5 in list order. Only step 2 has two subtitles, one with a home icon
     * and one with a car icon; every other step has one subtitle with no icon. Titles, texts and
     * images are given as resource references, not literal content.
     */
    private val steps = listOf(
        GuideCardContent(
            position = 1,
            title = PublicStringResourceIds.removeCar_factoryReset_step1_header,
            subtitles = listOf(
                GuideCardLabel.Default(
                    icon = null,
                    text = PublicStringResourceIds.removeCar_factoryReset_step1_subheader
                )
            ),
            image = DrawableResources.factory_reset_step1
        ),
        GuideCardContent(
            position = 2,
            title = PublicStringResourceIds.removeCar_factoryReset_step2_header,
            subtitles = listOf(
                GuideCardLabel.Default(
                    icon = DrawableResources.ic_linking_guide_home,
                    text = PublicStringResourceIds.removeCar_factoryReset_step2_subheader1
                ),
                GuideCardLabel.Default(
                    icon = DrawableResources.ic_linking_guide_car,
                    text = PublicStringResourceIds.removeCar_factoryReset_step2_subheader2
                )
            ),
            image = DrawableResources.factory_reset_step2
        ),
        GuideCardContent(
            position = 3,
            title = PublicStringResourceIds.removeCar_factoryReset_step3_header,
            subtitles = listOf(
                GuideCardLabel.Default(
                    icon = null,
                    text = PublicStringResourceIds.removeCar_factoryReset_step3_subheader
                )
            ),
            image = DrawableResources.factory_reset_step3
        ),
        GuideCardContent(
            position = 4,
            title = PublicStringResourceIds.removeCar_factoryReset_step4_header,
            subtitles = listOf(
                GuideCardLabel.Default(
                    icon = null,
                    text = PublicStringResourceIds.removeCar_factoryReset_step4_subheader
                )
            ),
            image = DrawableResources.factory_reset_step4
        ),
        GuideCardContent(
            position = 5,
            title = PublicStringResourceIds.removeCar_factoryReset_step5_header,
            subtitles = listOf(
                GuideCardLabel.Default(
                    icon = null,
                    text = PublicStringResourceIds.removeCar_factoryReset_step5_subheader
                )
            ),
            image = DrawableResources.factory_reset_step5
        )
    )

    override fun selectStep(position: Int) {
        // The position is passed to the presentable unchanged, with no check against the card
        // positions 1 to 5, so the value the caller sends is the page that gets set.
        presentable.setCurrentPage(position = position)
    }

    override fun onStart() {
        // Base start handling runs first, then tracking and card setup.
        super.onStart()
        // onStart runs on every start, so returning to the screen logs another page view and sets
        // the same five cards again.
        analytics.trackPageView()
        presentable.setCards(cardList = steps)
    }
}
