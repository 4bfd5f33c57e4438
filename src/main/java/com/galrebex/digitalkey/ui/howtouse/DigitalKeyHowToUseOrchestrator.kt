package com.galrebex.digitalkey.ui.howtouse

/** The how-to-use guide's actions on a guide step. */
interface DigitalKeyHowToUseOrchestrator {
    fun dismissGuideStep(guideStep: GuideStep)
    fun continueGuideStep(guideStep: GuideStep)
    fun finishNfcGuideStep(guideStep: GuideStep)
    fun continueNfcGuideStep(guideStep: GuideStep)
}
