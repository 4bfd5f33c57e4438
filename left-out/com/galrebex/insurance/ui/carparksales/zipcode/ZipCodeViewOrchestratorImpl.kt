/*
 * Drives the zip code screen. It fetches the zip code config as soon as it is built and sends the
 * result or failure to the presentable. View callbacks run input through a local format check. On
 * Next, valid input also goes through a remote check before navigating to the result. When the
 * screen is dismissed, the base class callback resets the presentable's state.
 */
package com.galrebex.insurance.ui.carparksales.zipcode

import zipcodeconfig.DalraLixScreenEnablers

import com.galrebex.insurance.domain.usecase.GetZipCodeUseCase
import com.galrebex.insurance.domain.usecase.PolicyDetailsContract
import com.galrebex.presentation.volvo.BaseViewOrchestrator

import kotlinx.coroutines.CoroutineScope

class ZipCodeViewOrchestratorImpl(
    private val presentable: DigitalKeySetupNavigation.ZipCodePresentable,
    private val navigation: Navigation,
    private val analytics: ZipCodeAnalytics,
    private val getZipCodeUseCase: GetZipCodeUseCase,
    private val validateZipCodeUseCase: PolicyDetailsContract,
    private val campaignId: String?,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(
    navigation,
    viewCoroutineScope,
    dismissPresentable = { dismissed ->
        if (dismissed) presentable.reset()
    },
),
    ConnectYourAppNavigation {

    // Fetching at construction means the presentable gets showZipCode or showError without any
    // view action.
    init {
        fetchZipCode()
    }

    private fun fetchZipCode() {
        launchRequest {
            getZipCodeUseCase()
                    .onSuccess { zipCodeConfig -> handleZipCodeConfig(zipCodeConfig) }
                    .onFailure { error -> presentable.showError(error) }
        }
    }

    private fun handleZipCodeConfig(zipCodeConfig: DalraLixScreenEnablers) {
        val analyticsZipCodeDocument = zipCodeConfig.carCalneToAnalytics
        if (analyticsZipCodeDocument != null) {
            presentable.showZipCode(analyticsZipCodeDocument.zipCode, analyticsZipCodeDocument.disclaimer)
        } else {
            // If the config has no carCalneToAnalytics entry, the screen is skipped and the user
            // goes to the fallback, carrying the campaign id.
            navigation.navigateToFallback(null, campaignId, true)
        }
    }

    override fun onRetry() {
        fetchZipCode()
    }

    override fun onStart() {
        super.onStart()
        analytics.trackScreenShown()
    }

    override fun onZipCodeChanged(zipCode: String) {
        // For example, "1234" clears any shown error, while "12a4" fails the check and marks the
        // field as an error.
        validateZipCode(zipCode)
            .onSuccess { presentable.updateZipCode(zipCode) }
            .onFailure { presentable.showZipCodeError(zipCode) }
    }

    // Accepts only non-blank zip codes made of digits
    private fun validateZipCode(zipCode: String?): Result<String> {
        return runCatching {
            checkNotNull(zipCode) { "Zip Code cannot be null or blank" }
            // Both "" and "  " fail, and so does "12-34" because of the dash; Char.isDigit also
            // accepts non-ASCII digits.
            check(zipCode.isNotBlank() && zipCode.all { it.isDigit() }) { "Invalid Zip Code" }
            zipCode
        }
    }

    override fun onNextClicked(zipCode: String?) {
        analytics.trackNextClicked()
        validateZipCode(zipCode)
            .onSuccess { code ->
                launchInScope {
                    // Validating is set before the remote call so the view can show a pending
                    // state; it has no effect unless the state is already Loaded.
                    presentable.setZipCodeState(code)
                    validateZipCodeUseCase(code)
                        .onSuccess { isValid ->
                            if (isValid) {
                                presentable.refreshZipCode(code)
                                navigation.navigateToZipCodeResult(code, campaignId)
                            } else {
                                // A false answer and a failed request lead to the same result: an
                                // error state with showToast set to true.
                                presentable.showZipCodeError(code, true)
                            }
                        }
                        .onFailure { presentable.showZipCodeError(code, true) }
                }
            }
            .onFailure { presentable.showZipCodeError(zipCode) }
    }

}
