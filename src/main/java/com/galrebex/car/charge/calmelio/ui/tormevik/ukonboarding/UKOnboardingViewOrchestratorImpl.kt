/*
 * Drives the onboarding screen. showInitialView either shows a result view straight away or loads
 * the charge-location data that supplies the links and promo code. Each user callback logs an
 * analytics event and then switches the view on the presentable or leaves through
 * OnboardingNavigation. The vin and the linking result are fixed at construction and read-only.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.ukonboarding

import app.insights.ChargeLocations
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class UKOnboardingViewOrchestratorImpl(
    private val presentable: UKOnboardingContract.UKOnboardingActions,
    private val navigation: OnboardingNavigation,
    private val analytics: OvoOnboardingAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val getChargeLocationsUkUseCase: suspend (String) -> Result<ChargeLocations>,
    private val vin: String,
    private val accountLinkingResult: String?,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), UKOnboardingViewOrchestrator {

    /**
     * The linking URL is whatever the presentable returns as its first URL. In this class, URLs
     * are stored only by fetchChargeLocations, so the SUCCESS and error start paths set none.
     */
    override fun onLinkAccount() {
        analytics.trackLinkAccountsTapped()
        navigation.openAccountLinking(
            vin = vin,
            linkingUrl = presentable.getFirstUrl(),
        )
    }

    /**
     * onCancel and onFinish log the same closed event before closing.
     */
    override fun onCancel() {
        analytics.trackLinkAccountsClosed()
        navigation.close()
    }

    /**
     * The event for the tap is logged before the view switch, and the event for the view being
     * viewed after it.
     */
    override fun showAccountLinking() {
        analytics.trackAlreadyAddedTapped()
        presentable.setViewType(OnboardingViewType.ACCOUNT_LINKING)
        analytics.trackLinkAccountsViewed()
    }

    /**
     * The second and third URLs come from the same stored set as the linking URL.
     */
    override fun onOpenTerms() {
        analytics.trackOvoSwitchTapped()
        navigation.openWebPage(presentable.getSecondUrl())
    }

    override fun onChargeAnytimeSelected() {
        analytics.trackAlreadyOvoUserTapped()
        presentable.setViewType(OnboardingViewType.CHARGE_ANYTIME)
        analytics.trackAddChargeAnytimeViewed()
    }

    override fun onSkip() {
        analytics.trackOvoIntroClosed()
        navigation.close()
    }

    override fun onOpenFreeMilesUrl() {
        analytics.trackAddChargeAnytimeTapped()
        navigation.openWebPage(presentable.getThirdUrl())
    }

    override fun onDone() {
        analytics.trackAccountsLinkedClosed()
        navigation.close()
    }

    override fun onOpenChargeAnytimeTerms() {
        // Both terms pages use fixed addresses rather than URLs from the presentable.
        navigation.openWebPage("https://www.ovoenergy.com/terms/charge-anytime-terms")
    }

    override fun onOpenLegalDocuments() {
        navigation.openLegalDocuments()
    }

    override fun onOpenFreeMilesTerms() {
        navigation.openWebPage("https://www.ovoenergy.com/terms/volvo-free-miles")
    }

    override fun onFinish() {
        analytics.trackLinkAccountsClosed()
        navigation.close()
    }

    override fun onViewChargeLocations() {
        analytics.trackStartTormeVikTapped()
        navigation.openChargeLocations(vin = vin)
    }

    /**
     * Back closes without any analytics event.
     */
    override fun onBackClicked() {
        navigation.close()
    }

    /**
     * Matches exact strings. "SUCCESS" shows the success view, and the three error codes share one
     * error event and ERROR_VIEW. Any other value, including null, "ACCOUNT_LINKING" and
     * "ERROR_CONSENT_NOT_GIVEN", goes to fetchChargeLocations.
     */
    override fun showInitialView() {
        when (accountLinkingResult) {
            "SUCCESS" -> {
                analytics.trackAccountsLinkedViewed()
                presentable.setViewType(OnboardingViewType.SUCCESS)
            }

            "ERROR_ACCOUNT_LINKING" -> {
                analytics.trackCantLinkAccountsErrorViewed()
                presentable.setViewType(OnboardingViewType.ERROR_VIEW)
            }

            "ERROR_ELIGIBILITY_CHECK" -> {
                analytics.trackCantLinkAccountsErrorViewed()
                presentable.setViewType(OnboardingViewType.ERROR_VIEW)
            }

            "ERROR_VOLVOID_AUTHORIZATION" -> {
                analytics.trackCantLinkAccountsErrorViewed()
                presentable.setViewType(OnboardingViewType.ERROR_VIEW)
            }

            else -> fetchChargeLocations()
        }
    }

    private fun fetchChargeLocations() {
        // LOADING is set synchronously, so it shows while the lookup runs inside launchUnit and
        // showInitialView has already returned.
        presentable.setViewType(OnboardingViewType.LOADING)
        launchUnit {
            getChargeLocationsUkUseCase(vin).onSuccess {
                // Only the first charging option is used. A null or empty list, or missing
                // setUpUrls, reaches the elvis and closes the screen.
                it.availableChargingOptions?.firstOrNull()?.setUpUrls?.let { setUpUrls ->
                    presentable.setUrls(setUpUrls)
                    // A missing promo code becomes an empty status message.
                    presentable.setStatusMessage(setUpUrls.promoCode ?: "")

                    // Only null, "ACCOUNT_LINKING" or "ERROR_CONSENT_NOT_GIVEN" keep the screen
                    // open here. For example, an unrecognised value such as "PENDING" loads the
                    // data and then closes.
                    if (accountLinkingResult != null) {
                        if (accountLinkingResult == "ACCOUNT_LINKING" || accountLinkingResult == "ERROR_CONSENT_NOT_GIVEN") {
                            analytics.trackLinkAccountsViewed()
                            presentable.setViewType(OnboardingViewType.ACCOUNT_LINKING)
                        } else {
                            navigation.close()
                        }
                    } else { // No linking result yet: start at the intro
                        analytics.trackOvoIntroViewed()
                        presentable.setViewType(OnboardingViewType.INTRO_VIEW)
                    }
                } ?: navigation.close()
            }.onFailure {
                // A failed lookup closes silently, with no analytics event.
                navigation.close()
            }
        }
    }
}
