/*
 * Drives the screen for a single guide: when it starts, it loads the guide and the guides related
 * to it for the selected VIN, then forwards the results to the presentable. The loaded guide is
 * kept in a shared field. Later playback and like callbacks read its title for analytics. Clicking
 * a related item opens another guide in the same group.
 */
package com.galrebex.guides.ui.item

import selectedvin.GetSelectedVinUseCase
import com.galrebex.guides.domain.usecases.GetGuideByIdUseCase
import com.galrebex.guides.domain.usecases.GetGuidesForGroupUseCase
import com.galrebex.guides.domain.usecases.MarkFeedbackAsSentUseCase
import com.galrebex.guides.domain.usecases.MarkGuideAsSeenUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import guides.Guide

class GuidesItemViewOrchestratorImpl(
    private val presentable: CarCalneToViewOrchestrator.GuidesItemPresentable,
    private val navigation: GuidesNavigation,
    private val analytics: CarCalneToNavigation,
    viewCoroutineScope: CoroutineScope,
    private val getSelectedVin: GetSelectedVinUseCase,
    private val getGuideByIdUseCase: GetGuideByIdUseCase,
    private val getGuidesForGroupUseCase: GetGuidesForGroupUseCase,
    private val markGuideAsSeenUseCase: MarkGuideAsSeenUseCase,
    private val markFeedbackAsSentUseCase: MarkFeedbackAsSentUseCase,
    private val groupTitle: String,
    private val group: String,
    private val guideId: String,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), GuidesItemViewOrchestrator {

    /**
     * This is set only when getGuideByIdUseCase succeeds. onPlayingChanged and onLikeChanged read
     * its title, so they need that load to have finished, or the lateinit access throws.
     */
    private lateinit var guide: Guide
    private lateinit var vin: String

    private fun setupGuide() {
        launch {
            // Only the first emitted selection is used. If it is null or has a null value, the
            // exception ends this block before any fetch.
            vin = getSelectedVin().first().let { it?.value } ?: throw IllegalArgumentException("Missing VIN")

            // On failure the screen goes back. On success, tracking, display and marking as seen
            // run in that order.
            getGuideByIdUseCase(guideId)
                .onSuccess { guide ->
                    this@GuidesItemViewOrchestratorImpl.guide = guide
                    analytics.trackGuideViewed(groupTitle, guide.title)
                    presentable.showGuide(guide)
                    presentable.showGroupTitle(groupTitle)
                    markGuideAsSeenUseCase(guideId)
                }
                .onFailure { navigation.goBack() }
        }
    }

    private fun setupRelatedContent() {
        launch {
            val vin = getSelectedVin().first().let { it?.value } ?: throw IllegalArgumentException("Missing VIN")
            // group must parse as an integer, so "12" becomes 12 and "abc" throws
            // NumberFormatException. A failed result is ignored and no related content is shown.
            getGuidesForGroupUseCase.getGuides(vin, group.toInt())
                .onSuccess { guides -> presentable.showRelatedContent(guideId, guides) }
        }
    }

    override fun onPlayingChanged(isPlaying: Boolean) {
        analytics.trackVideoPlaying(groupTitle, guide.title, isPlaying)
    }

    override fun onLikeChanged(liked: Boolean) {
        analytics.trackFeedback(groupTitle, guide.title, liked)
        launchTask {
            markFeedbackAsSentUseCase(guideId)
        }
    }

    override fun onStart() {
        super.onStart()
        launchTask {
            // Both setups read the VIN separately, and the related list does not depend on the
            // loaded guide.
            setupGuide()
            setupRelatedContent()
        }
    }

    override fun onRelatedContentClicked(contentId: String, contentTitle: String) {
        analytics.trackRelatedContentClicked(groupTitle, contentTitle)
        // Only the guide id changes, so the opened guide keeps this screen's group and group
        // title.
        navigation.openGuide(groupTitle, group, contentId)
    }
}
