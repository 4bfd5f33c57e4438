/*
 * Drives the RFID card screen: Done assigns the card key read from the presentable, then checks
 * the user's eligibility and navigates to the registered, registration or error screen. Assignment
 * runs inside launchWithLoading with the presentable's loading state. A failed assignment shows an
 * inline card error or goes to the error screen.
 */
package com.galrebex.fenritix.ui.rfid

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.entity.ChargingCardError
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.entity.FenriTixScenario
import com.galrebex.fenritix.domain.usecase.AssignRfidCardKeyUseCase
import com.galrebex.fenritix.domain.usecase.GetFenriTixEligibilityStateUseCase

import chargingconfig.FenriTixConfig as PublicChargingConfig

import kotlinx.coroutines.CoroutineScope

import java.util.Locale

private class RfidCardViewOrchestratorImpl(
    private val presentable: RfidCardContract.AppointmentDetailsPresentable,
    private val navigation: AppointmentSummaryNavigation,
    private val analytics: AnalyticsTest,
    viewCoroutineScope: CoroutineScope,
    private val assignRfidCardKeyUseCase: AssignRfidCardKeyUseCase,
    private val fenriTixConfig: PublicChargingConfig,
    private val getUserEligibilityStateUseCase: GetFenriTixEligibilityStateUseCase,
    private val scenario: FenriTixScenario,
) : BaseViewOrchestrator(navigation, analytics, viewCoroutineScope),
    ChargingSummaryOrchestrator {

    override fun onDoneButtonClick() {
        // Only SETUP and ACCOUNT_MANAGEMENT report a done click; other scenarios send no event.
        when (scenario) {
            FenriTixScenario.SETUP -> analytics.onSetupDoneClick()
            FenriTixScenario.ACCOUNT_MANAGEMENT -> analytics.onAccountManagementDoneClick()
            else -> Unit
        }

        launchWithLoading(presentable::presentLoadingState) {
            assignRfidCardKeyUseCase(presentable.getCardKey())
                .onSuccess {
                    analytics.onCardAssigned()
                    // Eligibility is checked only after a successful assignment, inside the same
                    // launched block.
                    checkUserEligibility()
                }
                .onFailure { handleAssignError(it) }
        }
    }

    private suspend fun checkUserEligibility() {
        // Without a vehicle, the country comes from the default locale, e.g. "DE" for a German
        // locale, and the VIN becomes "-".
        val countryCode = fenriTixConfig.getVehicle()?.countryCode ?: Locale.getDefault().country
        val vehicleIdentification = fenriTixConfig.getVehicle()?.vin ?: "-"
        getUserEligibilityStateUseCase(countryCode, vehicleIdentification)
            .onSuccess {
                // Only REGISTERED leads to the registered screen; every other status leads to
                // registration.
                when (it.userStatus) {
                    FenriTixEligibilityState.UserStatus.REGISTERED -> navigation.navigateToRegistered()
                    else -> navigation.navigateToRegistration()
                }
            }
            .onFailure {
                navigation.navigateToError()
            }
    }

    private fun handleAssignError(e: Throwable) {
        // A null message is logged as an empty string.
        analytics.onCardAssignError(e.message ?: "")
        // Known card errors arrive as the ChargingCardError name in the message
        when (e.message) {
            null -> navigation.navigateToError()

            // Only these two names show an inline card error, and because the message equals a
            // constant's name, valueOf resolves it. Any other message leads to the error screen.
            ChargingCardError.IN_USE.name,
            ChargingCardError.INVALID.name,
            -> presentable.presentCardError(ChargingCardError.valueOf(e.message!!))

            else -> navigation.navigateToError()
        }
    }

    override fun onCancelButtonClick() {
        analytics.onCancelClick()
        navigation.navigateBack()
    }

    override fun onStart() {
        // The base start logic runs before the scenario is presented.
        super.onStart()
        presentable.presentScenario(scenario)
    }
}
