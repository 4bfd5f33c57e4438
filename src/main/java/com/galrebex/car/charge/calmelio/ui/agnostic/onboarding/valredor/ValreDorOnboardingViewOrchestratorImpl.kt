/*
 * Moves the user through the OVO onboarding steps by setting view types on the presenter, sending
 * analytics and navigating away. fetchData loads the available charging options for the VIN and
 * looks for an OVO fixed option. It stores that option's setup URLs and promo code, then picks the
 * first step from accountLinkingResult. The analytics calls run around each view type change, so
 * the tracked screen matches what is shown.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor

import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType
import com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor.view.ValreDorOnboardingViewType
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import app.insights.AvailableTormeVikOptions
import app.insights.ChargingOption
import kotlinx.coroutines.CoroutineScope
import app.valredor.navigation.ValreDorNavigator

/**
 * Drives the OVO onboarding steps. accountLinkingResult holds an ValreDorAccountLinkingState
 * name, or null, which starts the flow at the intro step.
 */
internal class ValreDorOnboardingViewOrchestratorImpl(
    private val presentable: ValreDorOnboardingContract.Presenter,
    private val navigation: ValreDorNavigator,
    private val analytics: ValreDorOnboardingAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val getAvailableTormeVikOptionsUseCase: suspend (String) -> Result<AvailableTormeVikOptions>,
    private val vin: Vin,
    private val accountLinkingResult: String?,
) : BaseViewOrchestrator(
    navigation,
    viewCoroutineScope,
),
    ValreDorOnboardingViewOrchestrator {
    /**
     * Picks the screen to show from accountLinkingResult. SUCCESS shows the success view and error
     * states show the error view, neither fetching anything. Linking or consent-not-given, and
     * null, reload the options through fetchData, which then shows account linking or the intro.
     */
    override fun onBackClicked() {
        when (accountLinkingResult) {
            ValreDorAccountLinkingState.SUCCESS.name -> {
                analytics.trackLinkAccountsSuccess()
                presentable.setViewType(ValreDorOnboardingViewType.SUCCESS)
            }
            ValreDorAccountLinkingState.ERROR_CONSENT_NOT_GIVEN.name,
            ValreDorAccountLinkingState.ACCOUNT_LINKING.name,
            -> {
                fetchData()
            }
            ValreDorAccountLinkingState.ERROR_ACCOUNT_LINKING.name,
            ValreDorAccountLinkingState.ERROR_VOLVOID_AUTHORIZATION.name,
            ValreDorAccountLinkingState.ERROR_ELIGIBILITY_CHECK.name,
            -> {
                analytics.trackLinkAccountsError()
                presentable.setViewType(ValreDorOnboardingViewType.ERROR_VIEW)
            }
            else -> {
                fetchData()
            }
        }
    }

    override fun onSkipClicked() {
        analytics.trackCopyPromoCodeTapped()
    }

    /**
     * Moves from step 2 to account linking and records the step 2 tap before the step 3 view.
     */
    override fun onAccountLinkingClicked() {
        analytics.trackNextTappedStep2()
        presentable.setViewType(ValreDorOnboardingViewType.ACCOUNT_LINKING)
        analytics.trackOnboardingStep3Shown()
    }

    /**
     * Starts linking again on the navigator with the VIN and the key the presenter holds.
     */
    override fun onRetryClicked() {
        analytics.trackNextTappedStep3()
        navigation.navigateToAccountLinking(vin, presentable.chargingOptionKey)
    }

    override fun onIntroCloseButtonClicked() {
        navigation.close()
    }

    override fun onSignupButtonClicked() {
        analytics.trackOpenExternalOnboardingStep1()
        navigation.openWebPage(presentable.termsUrl)
    }

    /**
     * Moves from the intro, step 1, to CHARGE_ANYTIME, step 2.
     */
    override fun onNextButtonClicked() {
        analytics.trackNextTappedStep1()
        presentable.setViewType(ValreDorOnboardingViewType.CHARGE_ANYTIME)
        analytics.trackOnboardingStep2Shown()
    }

    override fun onContinueClicked() {
        navigation.close()
    }

    override fun onLoginClicked() {
        analytics.trackOpenExternalOnboardingStep2()
        navigation.openWebPage(presentable.externalOnboardingUrl)
    }

    override fun refreshOptions() {
        navigation.close()
    }

    override fun onCloseButtonClicked() {
        navigation.close()
    }

    /**
     * Both terms handlers open fixed web pages, not URLs from the loaded setup data.
     */
    override fun onOfferTermsClicked() {
        navigation.openWebPage("https://www.ovoenergy.com/terms/charge-anytime-terms")
    }

    override fun onRefresh() {
        navigation.navigateToLegalDocuments()
    }

    override fun onCreditTermsClicked() {
        navigation.openWebPage("https://www.ovoenergy.com/terms/volvo-free-miles")
    }

    override fun onSuccessCloseButtonClicked() {
        navigation.close()
    }

    /**
     * The charging option type is fixed to OVO_FIXED, whatever type string the flow started with.
     */
    override fun onStartTormeVikClicked() {
        analytics.trackSetUpTormeVikTapped()
        navigation.navigateToEligiblePlaces(
            vin = vin,
            chargingOptionType = ChargingOptionType.OVO_FIXED,
        )
    }

    override fun onRetryConnection() {
        analytics.trackErrorOkTapped()
    }

    /**
     * Sets LOADING before the coroutine starts, so the view shows loading while the use case runs.
     */
    fun fetchData() {
        presentable.setViewType(ValreDorOnboardingViewType.LOADING)

        launchUnit {
            val result = getAvailableTormeVikOptionsUseCase(vin.value)

            // On success the options are searched in sorted order. For example, if the list holds
            // some other option first and an OVO fixed option with setup URLs second, the second
            // one's URLs are used.
            if (result.isSuccess) {
                val availableOptions = result.getOrThrow()
                // Setup URLs of the first OVO fixed option; without them the onboarding cannot continue
                val urls = availableOptions.sortedAvailableChargingOptions
                    .filterIsInstance<ChargingOption.OvoFixedChargingOption>()
                    .firstOrNull()
                    ?.configuration
                    ?.setupUrls
                // Closes when no OVO fixed option exists, or when it has no configuration or setup
                // URLs.
                if (urls == null) {
                    navigation.close()
                } else {
                    presentable.setUrls(urls)
                    // A missing promo code gives an empty subtitle, not null.
                    presentable.setSubtitle(urls.promoCode ?: "")

                    // Only the linking states and null pick a step here; fetchData is reached for
                    // these through onBackClicked.
                    when (accountLinkingResult) {
                        ValreDorAccountLinkingState.ACCOUNT_LINKING.name,
                        ValreDorAccountLinkingState.ERROR_CONSENT_NOT_GIVEN.name,
                        -> {
                            analytics.trackOnboardingStep3Shown()
                            presentable.setViewType(ValreDorOnboardingViewType.ACCOUNT_LINKING)
                        }
                        null -> {
                            analytics.trackOnboardingStep1Shown()
                            presentable.setViewType(ValreDorOnboardingViewType.INTRO_VIEW)
                        }
                    }
                }
            }
            // A failed result closes the screen; a successful one has no exception, so at most one
            // of the two branches acts.
            if (result.exceptionOrNull() != null) {
                navigation.close()
            }
        }
    }
}
