/*
 * Drives an activation-status screen. On start it shows and logs the status it was given, then
 * schedules a delayed status refresh for the contract id. When that initial status is a pending or
 * failed certificate delivery, it also watches charger connection events, and each connect or
 * disconnect schedules another delayed refresh. Each refresh result replaces the shown status and
 * sets the error view.
 */
package com.galrebex.fenritix.ui.lanvezo.activationstatus

import com.galrebex.car.charge.braderel.domain.model.ChargerConnectionStatus
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.lanvezo.entity.LanveZoStatusInfoResponse.PnCStatus
import com.galrebex.fenritix.domain.lanvezo.entity.toAnalyticsStatus
import com.galrebex.fenritix.domain.usecase.lanvezo.GetChargerStatusUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.GetLanveZoStatueUseCase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

import retrofit2.HttpException

internal class LanveZoStatusTimelineViewOrchestratorImpl(
    private val presentable: ActivationStatusPresentable,
    private val navigation: ActivationStatusNavigation,
    private val analytics: ActivationStatusAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val activationStatus: PnCStatus,
    private val contractId: String?,
    private val getChargerStatusUseCase: GetChargerStatusUseCase,
    private val getLanveZoStatusUseCase: GetLanveZoStatueUseCase,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), PerformanceModeNavigation {

    public override fun onStart() {
        super.onStart()
        analytics.trackScreenView()
        // Logs the initial status before any refresh replaces it.
        activationStatus.trackActivationStatus()
        presentable.setStatus(activationStatus)
        // Both calls start independently, so the first refresh runs even if the charger flow never
        // emits.
        getLanveZoStatus()
        fetchChargerStatus()
    }

    public override fun onHide() {
        // A refresh that finishes later can show the error view again.
        presentable.setErrorVisible(false)
    }

    public override fun onBackPressed(): Boolean {
        analytics.trackBackPressed()
        return super.onBackPressed()
    }

    private fun PnCStatus.trackActivationStatus() {
        analytics.trackStatus("status:${this.toAnalyticsStatus()}")
    }

    /**
     * The error view shows only for UNKNOWN and CERT_DELIVERY_FAILED; every other status hides it.
     */
    private fun updatePresentableState(state: PnCStatus) =
        when (state) {
            PnCStatus.UNKNOWN, PnCStatus.CERT_DELIVERY_FAILED -> {
                presentable.setErrorVisible(true)
            }
            else -> presentable.setErrorVisible(false)
        }

    private fun fetchChargerStatus() =
        fire {
            // The charger is only watched while certificate delivery is pending or has failed.
            when (activationStatus) {
                PnCStatus.CERT_DELIVERY_PENDING -> Unit
                PnCStatus.CERT_DELIVERY_FAILED -> Unit
                else -> return@fire
            }

            observe(flow = getChargerStatusUseCase()) { status ->
                when (status.connectionStatus) {
                    // Unspecified and Fault events schedule no refresh.
                    ChargerConnectionStatus.Unspecified -> {
                        Unit
                    }
                    ChargerConnectionStatus.Fault -> {
                        Unit
                    }
                    // Each connect or disconnect event starts its own delayed refresh, so quick
                    // successive events give overlapping requests.
                    ChargerConnectionStatus.Connected -> getLanveZoStatus()
                    ChargerConnectionStatus.Disconnected -> getLanveZoStatus()
                }
            }
        }

    private fun getLanveZoStatus() =
        fire {
            // Each refresh waits 15000 ms before querying.
            delay(15000)
            // With a null contractId nothing is requested and the shown status stays as it was.
            contractId?.let { id ->
                val result = getLanveZoStatusUseCase(id)

                result.onSuccess { success ->
                    val mappedStatus = success.status
                    presentable.setStatus(mappedStatus)
                    mappedStatus.trackActivationStatus()
                    updatePresentableState(mappedStatus)
                }

                result.onFailure {
                    // For an HTTP 404 the text becomes "<message>|code:404"; other errors use
                    // their localized message, or an empty string when it is null.
                    val message =
                        if (it is HttpException) {
                            "${it.localizedMessage}|code:${it.code()}"
                        } else {
                            it.localizedMessage ?: ""
                        }
                    analytics.trackErrorMessage("error:$message")
                    // Any failure shows UNKNOWN, which also turns the error view on.
                    presentable.setStatus(PnCStatus.UNKNOWN)
                    updatePresentableState(PnCStatus.UNKNOWN)
                }
            }
        }
}
