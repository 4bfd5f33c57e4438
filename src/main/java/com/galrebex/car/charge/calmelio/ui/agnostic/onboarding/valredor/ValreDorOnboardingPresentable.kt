package com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor

import app.insights.SetupUrls
import com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor.view.ValreDorOnboardingViewType
import kotlinx.coroutines.flow.MutableStateFlow

internal class ValreDorOnboardingPresentable :
    ValreDorOnboardingContract.ViewModel {

    // Main screen state
    private val viewType = MutableStateFlow(
        ValreDorOnboardingViewType.LOADING,
    )

    // URLs
    private val loginUrl = MutableStateFlow("")
    private val termsUrl = MutableStateFlow("")
    private val helpUrl = MutableStateFlow("")

    private val inputValue = MutableStateFlow("")

    // Login URL
    override fun getChargingOptionKey(): String = loginUrl.value

    // Update state with the given URLs
    override fun setUrls(urls: SetupUrls) {
        // The setup URLs map crosswise: linkingUrl feeds the login state, signupUrl the terms
        // state, and chargeAnytimeUrl the help state.
        loginUrl.value = urls.linkingUrl
        termsUrl.value = urls.signupUrl
        helpUrl.value = urls.chargeAnytimeUrl
    }

    override fun setSubtitle(value: String) {
        inputValue.value = value
    }

    // URLs
    override fun getExternalOnboardingUrl(): String = helpUrl.value
    override fun getTermsUrl(): String = termsUrl.value

    // View Type
    override fun setViewType(value: ValreDorOnboardingViewType) {
        viewType.value = value
    }

    /**
     * Returns the mutable flow itself, so any holder can also change the view type.
     */
    override fun getViewType(): MutableStateFlow<ValreDorOnboardingViewType> {
        return viewType
    }

    /**
     * This is the same flow setSubtitle writes, so subtitle changes are observed here.
     */
    override fun getResultMessage(): MutableStateFlow<String> {
        return inputValue
    }

    fun getHelpUrlState(): MutableStateFlow<String> {
        return helpUrl
    }

    fun getLoginUrlState(): MutableStateFlow<String> {
        return loginUrl
    }

    fun getTermsUrlState(): MutableStateFlow<String> {
        return termsUrl
    }
}
