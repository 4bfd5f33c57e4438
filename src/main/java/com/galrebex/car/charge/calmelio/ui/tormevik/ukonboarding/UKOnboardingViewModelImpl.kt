/*
 * Onboarding state is held in memory in MutableStateFlows. The view type starts as LOADING, and
 * the three URLs and the status message start as empty strings. The URL flows are public but are
 * not part of the contract, so callers that only have the interface reach them through the
 * getters.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.ukonboarding

import com.galrebex.car.charge.calmelio.ui.tormevik.ukonboarding.UKOnboardingContract.UKOnboardingViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import app.insights.SetupUrls

class UKOnboardingViewModelImpl: UKOnboardingViewModel {
    override val viewTypeFlow = MutableStateFlow(OnboardingViewType.LOADING)
    val firstUrl = MutableStateFlow<String>("")
    val secondUrl = MutableStateFlow<String>("")
    val thirdUrl = MutableStateFlow<String>("")
    override val statusMessageFlow = MutableStateFlow<String>("")

    /**
     * The mapping is linkingUrl to first, signupUrl to second and chargeAnytimeUrl to third. Until
     * this is called, every getter returns "".
     */
    override fun setUrls(urls: SetupUrls) {
        firstUrl.value = urls.linkingUrl
        secondUrl.value = urls.signupUrl
        thirdUrl.value = urls.chargeAnytimeUrl
    }

    override fun setStatusMessage(value: String) {
        statusMessageFlow.value = value
    }

    override fun getThirdUrl(): String {
        return thirdUrl.value
    }

    override fun getSecondUrl(): String {
        return secondUrl.value
    }

    override fun getFirstUrl(): String {
        return firstUrl.value
    }

    override fun setViewType(value: OnboardingViewType) {
        viewTypeFlow.value = value
    }

}
