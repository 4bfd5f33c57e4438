/*
 * Runs the account-linking QR scanner screen. It logs each user action to analytics, drives the
 * view through presentable and moves on through navigation. A scanned value is first checked by
 * the deep-link handler, then stored by the cookie use case, and then the invitation is accepted,
 * in that order. The processing flag is shared by onStart, onQrCodeScanned and resetScanState, so
 * only one code is handled at a time.
 */
package com.galrebex.lantetra.ui.qrscannersheet

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import navigation.deeplink.DeepLinkHandler
import kotlinx.coroutines.CoroutineScope

internal class AccountLinkingQrCodeScannerViewOrchestratorImpl(
    private val presentable: AccountLinkingQrCodeScannerContract.AccountLinkingQrCodeScannerViewActions,
    private val navigation: AccountLinkingQrCodeScannerNavigator,
    private val analytics: AccountLinkingQrCodeScannerAnalytics,
    private val shouldScanInCar: Boolean,
    private val isAccountLinkingDeepLinkingValidUseCase: DeepLinkHandler,
    private val setInvitationCookieFromDeepLinkingUseCase: suspend (code: String) -> Unit,
    private val acceptInvitationUseCase: suspend () -> Result<Vin>?,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation,
    viewCoroutineScope,
),
    AccountLinkingQrCodeScannerViewOrchestrator {

    // Guards against handling several detected codes at the same time
    private var processing = false

    override fun onAllowCameraTapped() = navigation.close()

    override fun onCloseScannerTapped() {
        analytics.trackCloseScannerTapped()
        navigation.close()
    }

    override fun onStart() {
        super<BaseViewOrchestrator>.onStart()
        analytics.trackScannerShown()
        presentable.setScanInCar(shouldScanInCar)
        // Clearing the guard on each start stops a scan left unfinished on an earlier visit from
        // blocking new codes.
        processing = false
    }

    override fun onCameraPermissionResult(isGranted: Boolean) {
        analytics.trackCameraPermission(isGranted)
        if (!isGranted) {
            analytics.trackCameraAccess()
            presentable.showScanner()
        }
    }

    override fun onSettingsOpened() {
        presentable.hidePermissionDialog()
    }

    override fun onScannerStarted() {
        analytics.trackAllowCameraTapped()
        presentable.hideScanner()
        navigation.openAppSettings()
    }

    override fun onQrCodeScanned(value: String) {
        launchUnit {
            // Codes that arrive while one is being handled are dropped, not queued.
            if (processing) return@launchUnit
            processing = true

            // On an invalid code the guard is cleared, so the next detected code is checked again.
            if (!isAccountLinkingDeepLinkingValidUseCase(value)) {
                analytics.trackInvalidQrCode()
                presentable.showPermissionDialog()
                processing = false
                return@launchUnit
            }

            analytics.trackValidQrCode()

            setInvitationCookieFromDeepLinkingUseCase(value)

            // Success navigates and leaves processing true, so later codes are ignored until the
            // next onStart. A failed Result and a null result both go to resetScanState.
            acceptInvitationUseCase()
                ?.onSuccess {
                    analytics.trackLinkingSuccess()
                    navigation.openInviteAcceptResult()
                }
                ?.onFailure {
                    resetScanState()
                }
                ?: run {
                    resetScanState()
                }
        }
    }

    /**
     * The shared failure path logs the failure, shows the prompt and lets scanning resume.
     */
    private fun resetScanState() {
        analytics.trackLinkingFailed()
        presentable.showSettingsPrompt()
        processing = false
    }
}
