/*
 * Drives a start-charging screen. On start it launches separate coroutines on the view scope for
 * eligibility, tariffs and region, and pushes each result into the presentable, which holds the
 * screen state. Starting a charge sends a start request, stores the returned session id, then
 * polls the session flow until a final status sends navigation back or to an error screen.
 * Failures from the start, stop and payment-option calls all go through handleChargingError, which
 * maps error codes to navigator screens.
 */
package com.galrebex.fenritix.ui.managecharging

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.network.region.domain.Region
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.entity.EVSLocation
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.entity.chargingsession.BradeRelError
import com.galrebex.fenritix.domain.entity.chargingsession.SessionStatus
import com.galrebex.fenritix.domain.usecase.GetPaymentOptionsUseCase
import com.galrebex.fenritix.domain.usecase.GetFenriTixEligibilityStateUseCase
import com.galrebex.fenritix.domain.usecase.GetTariffsUseCase
import com.galrebex.fenritix.domain.usecase.PollChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.StartChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.StopChargingSessionUseCase
import com.galrebex.fenritix.ui.connectordetail.ConnectorDetailViewData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformWhile
import java.util.Locale
import java.util.concurrent.CancellationException

internal class StartChargingViewOrchestratorImpl(
    private val presentable: StartChargingContract.StartChargingOrchestrator,
    private val navigation: StartChargingNavigator,
    private val analytics: StartChargingAnalytics,
    private val viewCoroutineScope: CoroutineScope,
    private val chargingLocation: EVSLocation,
    private val connector: ConnectorDetailViewData,
    private val getTariffsUseCase: GetTariffsUseCase,
    private val getPaymentOptionsUseCase: GetPaymentOptionsUseCase,
    private val startChargingSessionUseCase: StartChargingSessionUseCase,
    private val getFenriTixEligibilityStateUseCase: GetFenriTixEligibilityStateUseCase,
    private val pollChargingSessionUseCase: PollChargingSessionUseCase,
    private val stopChargingSessionUseCase: StopChargingSessionUseCase,
    private val getRegionsFlow: () -> Flow<Region?>,
    private val vin: Vin
) : BaseViewOrchestrator(navigation, viewCoroutineScope, presentable::setLoading), StartChargingViewOrchestrator {

    /**
     * Set only when the eligibility call succeeds, so it stays false before that call finishes or
     * if it fails.
     */
    private var isRegintered: Boolean = false

    private fun getFenriTixEligibilityState() {
        viewCoroutineScope.launch {
            // A failed eligibility check leaves the screen unchanged.
            getFenriTixEligibilityStateUseCase(vin.value)
                .onSuccess { fenriTixEligibilityState ->
                    isRegintered =
                        fenriTixEligibilityState.userStatus == FenriTixEligibilityState.UserStatus.REGISTERED
                    presentable.setRegisteredUser(isRegintered)
                    // Runs on every successful eligibility result, whether or not the user is
                    // registered.
                    presentable.refreshSession(true)
                    presentable.setHasDebt(fenriTixEligibilityState.hasDebt)

                    // Payment options are fetched only for registered users. A failure is routed
                    // like a charging error, so a PROVIDER_UNREACHABLE code shows the
                    // provider-unreachable screen here as well.
                    if (isRegintered) {
                        whileLoading {
                            getPaymentOptionsUseCase()
                                .onSuccess { paymentOptions ->
                                    presentable.setPaymentOptions(paymentOptions)
                                }
                                .onFailure { error ->
                                    handleChargingError(error)
                                }
                        }
                    }
                }
        }
    }

    private fun getTariffs() {
        viewCoroutineScope.launch {
            // Tariffs are requested in the device's language code, for example "en" under an
            // English locale.
            getTariffsUseCase(chargingLocation.id, Locale.getDefault().language)
                .onSuccess { tariffs ->
                    presentable.setTariffs(tariffs)
                }
                .onFailure {
                    // On any failure the presentable's state is reset instead of showing an error
                    // screen.
                    presentable.reset()
                }
        }
    }

    override fun onCancelChargingClick() {
        whileLoading {
            // Stops the session for whatever supplier name the presentable holds now. The screen
            // is left only when the stop succeeds.
            stopChargingSessionUseCase(presentable.supplierName.value).onFailure { error ->
                handleChargingError(error)
            }.onSuccess {
                navigation.navigateBack()
            }
        }
    }

    override fun selectPaymentOption(optionId: String) {
        presentable.selectPaymentOption(optionId)
    }

    fun handleChargingError(chargingError: Throwable) {
        // CancellationException is skipped, so a coroutine cancelled while its call is pending
        // shows no error screen.
        if (chargingError !is CancellationException) {
            when {
                // A BradeRelError with any other code, and every non-BradeRelError throwable,
                // falls through to the non-recoverable screen.
                chargingError is BradeRelError && chargingError.errorCode == BradeRelError.Codes.PROVIDER_UNREACHABLE -> {
                    navigation.showProviderUnreachableError()
                }

                chargingError is BradeRelError && chargingError.errorCode == BradeRelError.Codes.PRE_AUTH_FAILED -> {
                    navigation.showBradeRelError()
                }

                else -> {
                    navigation.showNonRecoverableError()
                }
            }
        }
    }

    override fun openAppUrl(appJumpUrl: String) {
        // The tap is tracked after the jump URL is opened.
        navigation.openAppJumpUrl(appJumpUrl)
        analytics.trackStartChargingTap()
    }

    fun updateRegion() {
        viewCoroutineScope.launch {
            // Null regions are dropped, so the presentable gets only real regions, and each later
            // non-null emission updates it again.
            observe(getRegionsFlow().filterNotNull()) { region ->
                presentable.setRegion(region)
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // While navigationEnabled is true the press is reported as handled without asking the base
        // class.
        if (presentable.navigationEnabled.value) {
            return true
        }
        return super.onBackPressed()
    }

    override fun onStart() {
        super.onStart()
        // Each of these three calls launches its own coroutine, so their results may arrive in any
        // order. Station and connector are set synchronously, before any of those results arrive.
        getFenriTixEligibilityState()
        getTariffs()
        updateRegion()
        presentable.setChargingStation(chargingLocation)
        presentable.setConnector(connector)
        analytics.trackView()
    }

    override fun onStartChargingClick() {
        whileLoading {
            // When popup events are flagged, the pre-auth error screen is shown and no start
            // request is sent.
            if (presentable.showPopupEvents.value) {
                navigation.showBradeRelError()
                return@whileLoading
            }

            // A null connector id is sent as an empty string. The region and status text are read
            // from the presentable at the moment of the click.
            startChargingSessionUseCase(
                connector.id ?: "",
                vin.value,
                presentable.statusText.value,
                presentable.region,
                ""
            ).onFailure { error ->
                handleChargingError(error)
            }.onSuccess { sessionId ->
                presentable.setSessionId(sessionId)
                // Keeps polling until the session reaches a final state.
                pollChargingSessionUseCase(sessionId)
                    .transformWhile { chargingSessionStatus ->
                        chargingSessionStatus ?: return@transformWhile false

                        // A null status, checked just above, ends polling with no navigation.
                        // STARTED, START_TIMEOUT and FAILED each navigate and return false to stop
                        // the flow, and any other status keeps it going.
                        when (chargingSessionStatus.sessionStatus) {
                            SessionStatus.STARTED -> {
                                navigation.navigateBack()
                                false
                            }

                            SessionStatus.START_TIMEOUT -> {
                                navigation.showRemoteTimeoutError()
                                false
                            }

                            SessionStatus.FAILED -> {
                                navigation.showNonRecoverableError()
                                false
                            }

                            else -> {
                                // Emitted statuses reach collect(), which discards them. Returning
                                // true keeps polling, for example while a session is still
                                // pending.
                                emit(chargingSessionStatus)
                                true
                            }
                        }
                    }
                    .collect()
            }
        }
    }

    override fun setConfirmationVisible(visible: Boolean) {
        // Confirmation visibility maps directly onto the bottom bar.
        presentable.setBottomBarVisible(visible)
    }

    override fun onDismiss() {
        // Dismissing always hides the bottom bar, the same as setConfirmationVisible(false).
        presentable.setBottomBarVisible(false)
    }
}
