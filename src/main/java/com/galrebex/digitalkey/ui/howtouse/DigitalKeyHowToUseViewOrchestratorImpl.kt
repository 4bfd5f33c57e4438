/*
 * Drives the how-to-use guide. On start it fetches the usage type for the vin in a coroutine,
 * reports the page load and initialises the guide with that type. Four swipe handlers each log an
 * analytics event and then either close the guide, open the model path or open the digital key
 * page. The NFC steps log a different swipe event from the other steps.
 */
package com.galrebex.digitalkey.ui.howtouse

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.digitalkey.domain.model.DigitalKeyUsageType
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope
import usecase.GetDigitalKeyUsageTypeUseCase

class DigitalKeyHowToUseViewOrchestratorImpl(
    private val presentable: DigitalKeyHowToUseState.GuidesItemPresentable,
    private val navigation: GuidesItemViewOrchestrator,
    private val analytics: DigitalKeyHowToUseAnalytics,
    private val vin: Vin,
    private val getDigitalKeyUsageTypeUseCase: GetDigitalKeyUsageTypeUseCase,
    coroutineScope: CoroutineScope
) : BaseOrchestrator(coroutineScope),
    DigitalKeyHowToUseOrchestrator {

    override fun onStart() {
        super.onStart()
        setupGuide()
    }

    /**
     * This handler and continueGuideStep log the same swipe event and differ only in where the
     * user is taken afterwards.
     */
    override fun dismissGuideStep(guideStep: GuideStep) {
        analytics.clickOnSwipeToDismissGuideCard(guideStep = guideStep)
        presentable.close()
    }

    override fun continueGuideStep(guideStep: GuideStep) {
        analytics.clickOnSwipeToDismissGuideCard(guideStep = guideStep)
        navigation.navigateToModelPath()
    }

    override fun finishNfcGuideStep(guideStep: GuideStep) {
        analytics.clickOnSwipeToDismissNfcGuideCard(guideStep = guideStep)
        presentable.navigateToDigitalKeyPage()
    }

    override fun continueNfcGuideStep(guideStep: GuideStep) {
        analytics.clickOnSwipeToDismissNfcGuideCard(guideStep = guideStep)
        navigation.navigateToModelPath()
    }

    private fun setupGuide() {
        launchInCoroutineScope {
            // This call suspends, so the page-load event and guide setup only run once the usage
            // type for this vin has been resolved.
            val type: DigitalKeyUsageType = getDigitalKeyUsageTypeUseCase.invoke(vin)
            analytics.pageLoaded(type)
            // The usage type is passed as the guide's modelVersion, so the guide content depends
            // on it.
            presentable.initGuide(modelVersion = type)
        }
    }

}
