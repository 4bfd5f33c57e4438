/*
 * Holds the on-boarding screen state as MutableStateFlows: a view type that starts at LOADING,
 * three URLs and a subtitle text. setUrls and the other setters overwrite the flows, and the
 * read-only properties return the current values. viewType and resultMessage hand out the mutable
 * flows themselves.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor

import app.insights.SetupUrls
import com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor.view.ValreDorOnboardingViewType
import kotlinx.coroutines.flow.MutableStateFlow

internal class ValreDorOnboardingPresentable :
    ValreDorOnboardingContract.ViewModel {

    // Main screen state
    private val viewTypeFlow = MutableStateFlow(
        ValreDorOnboardingViewType.LOADING,
    )

    // URLs
    private val loginUrl = MutableStateFlow("")
    private val termsUrlFlow = MutableStateFlow("")
    private val helpUrl = MutableStateFlow("")

    private val inputValue = MutableStateFlow("")

    // Login URL
    override val chargingOptionKey: String get() = loginUrl.value

    // Update state with the given URLs
    override fun setUrls(urls: SetupUrls) {
        // The mapping is not one-to-one by name: linkingUrl is read back as chargingOptionKey,
        // signupUrl as termsUrl, and chargeAnytimeUrl as externalOnboardingUrl.
        loginUrl.value = urls.linkingUrl
        termsUrlFlow.value = urls.signupUrl
        helpUrl.value = urls.chargeAnytimeUrl
    }

    /**
     * The subtitle is stored in the same flow that resultMessage returns, so setting it updates
     * that message.
     */
    override fun setSubtitle(value: String) {
        inputValue.value = value
    }

    // URLs
    override val externalOnboardingUrl: String get() = helpUrl.value
    override val termsUrl: String get() = termsUrlFlow.value

    // View Type
    override fun setViewType(value: ValreDorOnboardingViewType) {
        viewTypeFlow.value = value
    }

    /**
     * This returns the backing flow rather than a copy, so anyone holding it can both collect it
     * and write to it, just as setViewType does.
     */
    override val viewType: MutableStateFlow<ValreDorOnboardingViewType>
        get() = viewTypeFlow

    override val resultMessage: MutableStateFlow<String>
        get() = inputValue

    /**
     * The three getters below also expose the mutable backing flows, so a write through any of
     * them changes the matching URL property.
     */
    fun getHelpUrlState(): MutableStateFlow<String> {
        return helpUrl
    }

    fun getLoginUrlState(): MutableStateFlow<String> {
        return loginUrl
    }

    fun getTermsUrlState(): MutableStateFlow<String> {
        return termsUrlFlow
    }
}
