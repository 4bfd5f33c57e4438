/*
 * Drives the email setup screen: on start it pre-fills the email from the configured user, and on
 * Next it registers that email with the vehicle's VIN and country. A successful registration leads
 * to an eligibility check, which moves on when it succeeds and closes the screen when it fails. A
 * taken email is shown as an error, and any other registration failure closes the screen. Each
 * user action is recorded in analytics before it is handled.
 */
package com.galrebex.fenritix.ui.email

import android.util.Log
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.entity.UserRegistration
import com.galrebex.fenritix.domain.entity.UserRegistrationError
import com.galrebex.fenritix.domain.usecase.GetFenriTixEligibilityStateUseCase
import com.galrebex.fenritix.domain.usecase.UserRegistrationUseCase
import chargingconfig.FenriTixConfig as PublicChargingConfig
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

internal class EmailSetupViewOrchestratorImp(
    private val presentable: EmailSetupContract.EmailSetupPresentable,
    private val navigation: EmailSetupNavigation,
    private val analytics: EmailSetupAnalytics,
    private val fenriTixConfig: PublicChargingConfig,
    private val userRegistrationUseCase: UserRegistrationUseCase,
    private val getUserEligibilityStateUseCase: GetFenriTixEligibilityStateUseCase,
    private val viewCoroutineScope: CoroutineScope,
    private val errorHandler: ErrorHandler,
) : BaseViewOrchestrator(
    navigation,
    analytics,
    viewCoroutineScope,
), EmailSetupOrchestrator {

    companion object {
        private val TAG = EmailSetupOrchestrator::class.java.simpleName
    }

    override fun openUrl(url: String) {
        analytics.trackUrlOpened(url)
        navigation.openUrl(url)
    }

    /**
     * With no configured vehicle, the country falls back to the device locale's country and the
     * vehicle id to "-". A failed check closes the flow rather than showing an error.
     */
    private suspend fun checkUserEligibility() {
        val countryCode =
            fenriTixConfig.getVehicle()?.countryCode ?: Locale.getDefault().country
        val vehicleId = fenriTixConfig.getVehicle()?.vin ?: "-"

        // Any successful eligibility response continues the flow
        getUserEligibilityStateUseCase(countryCode, vehicleId).onSuccess {
            navigation.onEligible()
        }.onFailure {
            navigation.close()
        }

    }

    override fun onNextButtonClick() {
        analytics.trackNextButtonClick()
        // presentable.setLoading is passed as the loading callback, and the follow-up eligibility
        // check also runs inside this action.
        launchWithLoading(
            { presentable.setLoading(it) },
            action = {

                userRegistrationUseCase.invoke(
                    UserRegistration(
                        presentable.getEmail(),
                        fenriTixConfig.getVehicle()?.vin ?: "",
                        fenriTixConfig.getVehicle()?.countryCode ?: Locale.getDefault().country)
                ).onSuccess {
                    Log.d(TAG, "User Registration: ${it.toString()}")
                    analytics.trackRegistrationSuccess()
                    checkUserEligibility()
                }.onFailure {
                    analytics.trackRegistrationFailure()
                    Log.d(TAG, "User Registration: ${it.message}")
                    errorHandler.logError("user_registration_failure", it)

                    // Email-taken is detected only when the failure message equals the enum
                    // constant's name, "ERROR_EMAIL_TAKEN". The screen stays open so the user can
                    // change the email.
                    if(it.message == UserRegistrationError.ERROR_EMAIL_TAKEN.name) {
                        presentable.showError(UserRegistrationError.ERROR_EMAIL_TAKEN)
                    } else {
                        navigation.close()
                    }
                }
            }
        )
    }

    override fun onCloseClick() {
        analytics.trackCloseClick()
        navigation.onBack()
    }

    override fun onStart() {
        super.onStart()
        // When the config has no user, null is passed to setEmail.
        presentable.setEmail(fenriTixConfig.getUser()?.emailAddress)
    }

    /**
     * Cancel only records analytics and triggers no navigation.
     */
    override fun onCancelClick() {
        analytics.trackCancelClick()
    }
}
