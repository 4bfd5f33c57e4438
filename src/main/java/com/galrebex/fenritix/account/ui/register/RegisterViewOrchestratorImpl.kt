/*
 * Drives the charge-point registration screen. On start it records a view event and loads partner
 * metadata into the view. On the register action it reads the user's email, registers the user for
 * this vehicle and market, then checks eligibility to decide where to go next. Registration and
 * the eligibility check both run inside whileLoading, so the view shows loading throughout, and
 * any failed use-case result leads to the non-recoverable error. The view gives values and takes
 * state through presentable, while navigation makes every screen change.
 */
package com.galrebex.fenritix.account.ui.register

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.ChargePointUserRegistration
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.entity.UserRegistrationResponse
import com.galrebex.fenritix.domain.entity.defaultMetaDataKeys
import com.galrebex.fenritix.domain.usecase.ChargePointUserRegistrationUseCase
import com.galrebex.fenritix.domain.usecase.GetMarketUseCase
import com.galrebex.fenritix.domain.usecase.GetMetaDataUseCase
import com.galrebex.fenritix.domain.usecase.GetFenriTixEligibilityStateUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

internal class RegisterViewOrchestratorImpl(
    private val presentable: RegisterView.RegisterActions,
    private val navigation: RegisterNavigator,
    private val viewCoroutineScope: CoroutineScope,
    private val chargePointUserRegistrationUseCase: ChargePointUserRegistrationUseCase,
    private val eligibilityStateUseCase: GetFenriTixEligibilityStateUseCase,
    private val analytics: RegisterScreenAnalytics,
    private val marketUseCase: GetMarketUseCase,
    private val vin: Vin,
    private val emailIdUseCase: () -> Flow<String?>,
    private val metaDataUseCase: GetMetaDataUseCase,
) : BaseViewOrchestrator(
    navigation = navigation,
    viewCoroutineScope = viewCoroutineScope,
    presentLoading = { presentable.setLoading(it) },
),
    RegisterView {

    override fun showRegisterScreen() {
        analytics.trackRegisterTap()
        whileLoading(presentable::setLoading) {

            // Only the first emitted value is used, and a null email becomes an empty string
            // rather than stopping registration.
            val emailId = emailIdUseCase().first().orEmpty()

            val result: Result<UserRegistrationResponse?> =
                chargePointUserRegistrationUseCase(
                    ChargePointUserRegistration(
                        email = emailId,
                        vin = vin.value,
                        provider = "OPH",
                        market = fetchMarket(),
                    )
                )

            // Eligibility is checked only after registration succeeds, still inside the same
            // loading block, so loading stays on until the navigation target is known.
            result.onSuccess {
                checkUserStatusAfterRegistration()
            }

            result.onFailure {
                navigation.showNonRecoverableError()
            }
        }
    }

    override fun showErrorScreen() {
        navigation.openUrl(presentable.languageTag)
    }

    override fun showLoadingScreen() {
        navigation.openUrl(presentable.countryCode)
    }

    override fun onStart() {
        super.onStart()
        analytics.trackRegisterShown()
        // This runs on its own launch, apart from registration, so metadata loads as soon as the
        // screen starts, and a failure here also opens the error screen.
        fetchPartnerTermsFromMetaData()
    }

    // Example: REGISTERED without a payment method opens the payment flow for this vin, while
    // REGISTERED with one, or any other status, closes the screen.
    private suspend fun checkUserStatusAfterRegistration() {
        val result = eligibilityStateUseCase(vin.value)
        result.onSuccess {
            when (it.userStatus) {
                // A registered user without a payment method still has to add one
                FenriTixEligibilityState.UserStatus.REGISTERED -> {
                    if (it.hasPaymentMethod.not()) {
                        navigation.navigateToVisaPayment(vin)
                    } else {
                        navigation.close()
                    }
                }
                else -> {
                    navigation.close()
                }
            }
        }

        result.onFailure {
            navigation.showNonRecoverableError()
        }
    }

    fun fetchPartnerTermsFromMetaData() {
        launchUnit {
            val result = metaDataUseCase(
                keys = defaultMetaDataKeys,
                vin = vin,
            )

            result.onSuccess { metaData ->
                presentable.setMetaData(metaData)
            }
            result.onFailure {
                navigation.showNonRecoverableError()
            }
        }
    }

    // The market is looked up from the vin each time registration runs, and the lookup is
    // suspended inside the loading block.
    private suspend fun fetchMarket(): String {
        return marketUseCase(vin)
    }
}
