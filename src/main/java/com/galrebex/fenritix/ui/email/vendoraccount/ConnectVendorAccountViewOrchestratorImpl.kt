/*
 * Drives a vendor account connection screen by turning view events into registration, account
 * linking and eligibility calls, then choosing where to navigate. Each submit path reads form
 * values from presentable, resolves the market code for the vehicle's vin through loadMarket,
 * calls a use case, and on success hands off to checkUserEligibility, which decides between the
 * payment screen and closing. presentable is the shared state: the setters write form fields into
 * it, and the start and success URLs stored by the log-in step are the ones the extended
 * registration form later sends back in CustomData. onStart prefills the email and starts three
 * independent background loads for region, legal metadata links and the states and cities list.
 */
package com.galrebex.fenritix.ui.email.vendoraccount

import app.charging.util.FormatUtils
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.features.fenritix.registration.FenriTixRegistrationType
import com.galrebex.network.region.domain.Region
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.ChargePointUserRegistration
import com.galrebex.fenritix.domain.CustomData
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.usecase.ChargePointUserRegistrationUseCase
import com.galrebex.fenritix.domain.usecase.GetMarketUseCase
import com.galrebex.fenritix.domain.usecase.GetMetaDataUseCase
import com.galrebex.fenritix.domain.usecase.GetFenriTixEligibilityStateUseCase
import com.galrebex.fenritix.domain.usecase.GetRegistrationStatesAndCitiesUseCase
import com.galrebex.fenritix.domain.usecase.LinkProviderAccountUseCase
import fenritix.UserProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import java.util.Locale

/**
 * The vin is fixed for the instance and is reused for the market lookup, every registration call
 * and the eligibility check; viewCoroutineScope is shared with the base orchestrator and with the
 * helper launches below.
 */
internal class ConnectVendorAccountViewOrchestratorImpl(
    private val presentable: VendorAccountContract.VendorAccountActions,
    private val navigation: ConnectVendorAccountNavigator,
    private val chargePointUserRegistrationUseCase: ChargePointUserRegistrationUseCase,
    private val getMetaDataUseCase: GetMetaDataUseCase,
    private val getUserEligibilityStateUseCase: GetFenriTixEligibilityStateUseCase,
    private val linkProviderAccountUseCase: LinkProviderAccountUseCase,
    private val fenriTixConfig: UserProvider,
    private val getSelectedRegionFlow: () -> Flow<Region?>,
    private val getMarketUseCase: GetMarketUseCase,
    private val getFenriTixRegistrationType: RemoteConfigurationProvider<FenriTixRegistrationType>,
    private val getRegistrationStatesAndCitiesUseCase: GetRegistrationStatesAndCitiesUseCase,
    private val analytics: VendorAccountScreen,
    private val viewCoroutineScope: CoroutineScope,
    private val vin: Vin
) : ConnectVendorAccountView2,
    BaseViewOrchestrator(navigation, viewCoroutineScope) {
    override fun goBack() {
        navigation.goBack()
    }

    @Suppress("LongMethod")
    override fun onExtendedRegistrationFormViewNextButtonClick() {
        // The block runs under whileLoading, with presentable::setInProgress as the progress
        // callback.
        whileLoading(presentable::setInProgress) {
            val customerId = presentable.getCustomerId()
            val countryCode = loadMarket()
            // Extended registration is the only call that attaches CustomData, combining the URLs
            // from the log-in step with the address and email fields held by presentable.
            chargePointUserRegistrationUseCase(
                ChargePointUserRegistration(
                    customerId,
                    vin.value,
                    "EZV",
                    countryCode,
                    CustomData(
                        presentable.getSuccessUrl(),
                        presentable.getStartUrl(),
                        presentable.getStreetNumber(),
                        presentable.getStreetName(),
                        presentable.getEmailAddress(),
                        presentable.getPostalCode()
                    )
                )
            ).onSuccess {
                checkUserEligibility()
            }.onFailure {
                // The failure message is compared exactly: only "ERROR_EMAIL_TAKEN" keeps the user
                // on this screen, in the Loading state, while any other failure, including one
                // with a null message, leads to the non-recoverable error screen.
                if (it.message == "ERROR_EMAIL_TAKEN") {
                    presentable.setViewState(ConnectVendorAccountState.Loading)
                } else {
                    navigation.navigateToNonRecoverableError()
                }
            }
        }
    }

    /**
     * These setters only forward to presentable, which holds the form values that the registration
     * calls read back.
     */
    override fun setStreetName(streetName: String) {
        presentable.setStreetName(streetName)
    }

    override fun setStreetNumber(streetNumber: String) {
        presentable.setStreetNumber(streetNumber)
    }

    override fun setCustomerId(customerId: String) {
        presentable.setCustomerId(customerId)
    }

    override fun setPostalCode(postalCode: String) {
        presentable.setPostalCode(postalCode)
    }

    /**
     * A matched redirect skips registration entirely and goes straight to the eligibility
     * decision.
     */
    override fun onRedirectMatched() {
        whileLoading(presentable::setInProgress) {
            checkUserEligibility()
        }
    }

    override fun openUrl(url: String) {
        navigation.openCustomTab(url)
    }

    override fun onEmailViewNextButtonClick() {
        whileLoading(presentable::setInProgress) {
            val customerId = presentable.getCustomerId()
            val countryCode = loadMarket()
            // Same flow as the extended form but without CustomData, so no address or URLs are
            // sent.
            chargePointUserRegistrationUseCase(
                ChargePointUserRegistration(
                    customerId,
                    vin.value,
                    "CPI",
                    countryCode
                )
            ).onSuccess {
                checkUserEligibility()
            }.onFailure {
                if (it.message == "ERROR_EMAIL_TAKEN") {
                    presentable.setViewState(ConnectVendorAccountState.Loading)
                } else {
                    navigation.navigateToNonRecoverableError()
                }
            }
        }
    }

    override fun onLogInViewNextButtonClick() {
        whileLoading(presentable::setInProgress) {
            val countryCode = loadMarket()

            // Linking sends only the market; on success the returned URLs are stored for the
            // extended form and the view switches to Loaded.
            linkProviderAccountUseCase(
                ChargePointUserRegistration(
                    market = countryCode
                )
            ).onSuccess { providerAccountLinkingData ->
                presentable.setStartUrl(providerAccountLinkingData.startUrl)
                presentable.setSuccessUrl(providerAccountLinkingData.successUrl)
                presentable.setViewState(ConnectVendorAccountState.Loaded)
            }.onFailure {
                navigation.navigateToNonRecoverableError()
            }
        }
    }

    override fun onUrlChanged(url: String) {
    }

    /** The registration form's submit is its next button. */
    override fun submit() = onExtendedRegistrationFormViewNextButtonClick()

    /** Continuing after the vendor web page re-checks eligibility, as a matched redirect does. */
    override fun onContinue() = onRedirectMatched()

    override fun showError() {
        navigation.navigateToNonRecoverableError()
    }

    /** Manual entry is the email step (Idle). */
    override fun onManualEntryRequested() {
        presentable.setViewState(ConnectVendorAccountState.Idle)
    }

    override fun onPasswordViewNextButtonClick() {
        // Comparing with == true sends a missing user, a missing email and an email that fails
        // FormatUtils' format check alike to the Idle (manual entry) state.
        if (fenriTixConfig.chargingUser?.emailAddress?.let { with(FormatUtils) { it.isMatchingFormat() } } == true) {
            whileLoading(presentable::setInProgress) {
                val email = fenriTixConfig.chargingUser?.emailAddress ?: ""
                val countryCode = loadMarket()

                // The email takes the first position, where the other calls pass the customer id,
                // and because only market is named, the type code is left to the constructor's
                // default.
                chargePointUserRegistrationUseCase(
                    ChargePointUserRegistration(
                        email,
                        vin.value,
                        market = countryCode
                    )
                ).onSuccess {
                    checkUserEligibility()
                }.onFailure {
                    if (it.message == "ERROR_EMAIL_TAKEN") {
                        presentable.setViewState(ConnectVendorAccountState.Loading)
                    } else {
                        navigation.navigateToNonRecoverableError()
                    }
                }
            }
        } else {
            presentable.setViewState(ConnectVendorAccountState.Idle)
        }
    }

    override fun onStart() {
        // The base class start runs first; the three loads that follow launch independently, so
        // they can complete in any order.
        super.onStart()
        presentable.setEmailAddress(fenriTixConfig.chargingUser?.emailAddress)
        presentSelectedRegion()
        getMetaDataLinks()
        getFormStatesAndCities()
    }

    /**
     * The region index selects a state, while selectIndex below selects a country.
     */
    override fun selectRegionIndex(index: Int) {
        presentable.selectStateIndex(index)
    }

    override fun selectIndex(index: Int) {
        presentable.selectCountryIndex(index)
    }

    /**
     * Only a REGISTERED user without a payment method is routed to the payment screen, for example
     * REGISTERED with hasPaymentMethod false; REGISTERED with a payment method, or any other
     * status, closes the flow, and a failed lookup shows the error screen.
     */
    private suspend fun checkUserEligibility() {
        getUserEligibilityStateUseCase(vin.value).onSuccess { state ->
            when (state.userStatus) {
                FenriTixEligibilityState.UserStatus.REGISTERED -> {
                    if (!state.hasPaymentMethod) {
                        navigation.navigateToVisaPayment(vin)
                    } else {
                        navigation.close()
                    }
                }

                else -> navigation.close()
            }
        }.onFailure {
            navigation.navigateToNonRecoverableError()
        }
    }

    private fun getMetaDataLinks() {
        viewCoroutineScope.launch {
            // Both keys are requested together, in the device's default language, for example
            // "en", and for the vehicle's market.
            val keys = arrayOf("chargepointTerms", "chargepointPrivacy")
            val language = Locale.getDefault().language
            val countryCode = loadMarket()

            val result = getMetaDataUseCase.invoke(keys, language, countryCode)

            result.onSuccess { metaData ->
                presentable.setMetaData(metaData)
            }

            // A failed request sets the metadata to null rather than leaving earlier links in
            // place.
            result.onFailure {
                presentable.setMetaData(null)
            }
        }
    }

    private fun getFormStatesAndCities() {
        // If the remote configuration fails or any link in the chain is null, nothing is launched
        // and the states list is never set.
        getFenriTixRegistrationType.get().getOrNull()?.registrationConfig?.customData?.statesAndCitiesUrl?.let {
            launchUnit {
                // Only success is handled here, so a failed fetch leaves the view's states list
                // unchanged.
                getRegistrationStatesAndCitiesUseCase.invoke(it)
                    .onSuccess { statesAndCitiesList -> presentable.setCountryStates(statesAndCitiesList) }
            }
        }
    }

    private fun presentSelectedRegion() {
        viewCoroutineScope.launch {
            // Null regions are skipped, repeats of the same region are dropped, and collectLatest
            // cancels handling of an older region when a newer one arrives; collection lasts as
            // long as viewCoroutineScope.
            getSelectedRegionFlow().filterNotNull().distinctUntilChanged().collectLatest { region ->
                presentable.setRegion(region)
            }
        }
    }

    /**
     * The market is looked up again on every call rather than cached, so each submit path and the
     * metadata load each perform their own lookup.
     */
    private suspend fun loadMarket(): String {
        return getMarketUseCase(vin)
    }
}
