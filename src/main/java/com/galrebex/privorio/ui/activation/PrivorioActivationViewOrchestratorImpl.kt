/*
 * Drives the steps of a device pairing flow: it takes view events, switches the visible step
 * through presentable, reports each step to analytics, and runs the pairing and timer use cases in
 * coroutines through launchUnit. Pairing starts either from a scanned Wi-Fi QR payload (showTitle,
 * then parseWifiQrCode, then pairPrivorioWithQrCode) or from a manually entered PUK code and
 * serial number (pairPrivorio). On success, both paths store the Privorio and hand it to
 * updateSchedule, which picks SUCCESS or SUCCESS_PENDING_CONFIRMATION. A pending timer is then
 * confirmed by saveSchedule or deleted by deleteSchedule, and each shows a loading view followed
 * by a success or error view. Three mutable fields carry state between calls: lastInput for scan
 * deduplication, lastWifiCredentials for retries, and activeSchedule for the pending timer already
 * shown.
 */
package com.galrebex.privorio.ui.activation

import app.privorio.Marker
import app.privorio.Timer
import app.privorio.Privorio
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.privorio.domain.model.PrivorioAlreadyPairedError
import com.galrebex.privorio.domain.model.PrivorioIncorrectCredentialsError
import com.galrebex.privorio.ui.components.PrivorioErrorViewType
import kotlinx.coroutines.CoroutineScope

class PrivorioActivationViewOrchestratorImpl(
    private val presentable: PrivorioActivationContract.PrivorioActivationActions,
    private val navigation: PrivorioActivationBackNavigation,
    private val analytics: PrivorioActivationAnalytics,
    private val setPairPrivorioUseCase: suspend (pukCode: String, serialInput: String) -> Result<Privorio>,
    private val setPairPrivorioWithWiFiCredentialsUseCase: suspend (ssid: String, password: String) -> Result<Privorio>,
    private val confirmTimerUseCase: suspend (String, String) -> Result<Timer>,
    private val deleteTimerUseCase: suspend (String, String) -> Result<String>,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), PrivorioActivationViewOrchestrator {

    /**
     * Set by every new scan, and set to null when the text does not parse, so a retry through
     * setViewType(QR_CODE) never reuses credentials from an earlier code.
     */
    private var lastWifiCredentials: WifiCredentials? = null
    /**
     * Last scanned text. showTitle drops a repeat of it so the same code seen again does not
     * restart pairing. Clearing it with showErrorType(QR_CODE) or showSetupComplete lets the same
     * code through again.
     */
    private var lastInput: String? = null
    /**
     * Pending timer already shown. updateSchedule compares against it with equals so the same
     * timer does not switch the view again.
     */
    private var activeSchedule: Timer? = null

    private data class WifiCredentials(
        val ssid: String,
        val password: String,
    )

    // Regex pattern to match a Wi-Fi QR code payload starting with "WIFI:"
    // Pattern explanation:
    // WIFI:T:([^;]+);     - Captures the authentication type (T:)
    // S:([^;]+);          - Captures the SSID (S:)
    // P:([^;]+)           - Captures the password (P:) until next ;
    // .*                  - Matches anything else until the end
    private val wifiRegex =
        Regex("""WIFI:T:([^;]+);S:([^;]+);P:([^;]+);.*""")

    /**
     * An empty screenName skips tracking, but the flow is closed in every case.
     */
    override fun onCloseClicked(screenName: String) {
        if (screenName.isNotEmpty()) {
            analytics.trackTapCloseScreen(screenName)
        }
        navigation.close()
    }

    /**
     * Acts as a retry: it always tracks a refresh, then reruns manual pairing with the current PUK
     * and serial for STEP_TWO, or QR pairing for QR_CODE. Any other type is only tracked.
     */
    override fun setViewType(type: PrivorioActivationViewType?) {
        analytics.trackTapRefresh()
        when (type) {
            PrivorioActivationViewType.STEP_TWO -> pairPrivorio()
            // If the last scan did not parse, no credentials are stored and nothing runs.
            PrivorioActivationViewType.QR_CODE -> lastWifiCredentials?.let {
                pairPrivorioWithQrCode(it.ssid, it.password)
            }

            else -> {}
        }
    }

    /**
     * Handles the error screen's action. STEP_TWO returns to serial number entry, and QR_CODE
     * returns to scanning.
     */
    override fun showErrorType(type: PrivorioActivationViewType?) {
        when (type) {
            PrivorioActivationViewType.STEP_TWO -> {
                analytics.trackTapReEnterDetails()
                presentable.setViewType(PrivorioActivationViewType.STEP_ONE)
                analytics.trackEnterSerialNumberScreen()
            }

            PrivorioActivationViewType.QR_CODE -> {
                analytics.trackTapTryAgain()
                // Without this, showTitle would drop a rescan of the same code as a duplicate.
                lastInput = null
                presentable.setViewType(PrivorioActivationViewType.QR_CODE)
                analytics.trackQrScanScreen()
            }

            else -> {}
        }
    }

    /**
     * Returns true when it handles back inside the flow (STEP_TWO to STEP_ONE, STEP_ONE to
     * QR_CODE). Every other view defers to the base class.
     */
    override fun onBackPressed(): Boolean {
        return when (presentable.getCurrentViewType()) {
            PrivorioActivationViewType.STEP_ONE -> {
                presentable.setViewType(PrivorioActivationViewType.QR_CODE)
                analytics.trackQrScanScreen()
                true
            }

            PrivorioActivationViewType.STEP_TWO -> {
                presentable.setViewType(PrivorioActivationViewType.STEP_ONE)
                analytics.trackEnterSerialNumberScreen()
                true
            }

            else -> super.onBackPressed()
        }
    }

    override fun showQrScanner() {
        navigation.close()
    }

    override fun showConfirmation() {
        analytics.trackTapEnterManually()
        presentable.setViewType(PrivorioActivationViewType.STEP_ONE)
        analytics.trackEnterSerialNumberScreen()
    }

    /**
     * Handles scanned text, and ignores it while pairing shows LOADING or when it repeats
     * lastInput. For example, "WIFI:T:WPA;S:Home;P:pw;;" hides the PUK field and pairs with ssid
     * "Home" and password "pw". Text without that pattern shows the PUK field and tracks an
     * incompatible code.
     */
    override fun showTitle(inputText: String) {
        if (presentable.getCurrentViewType() == PrivorioActivationViewType.LOADING ||
            lastInput == inputText
        ) {
            return
        }
        lastInput = inputText
        val wifiCredentials = parseWifiQrCode(inputText)
        lastWifiCredentials = wifiCredentials
        if (wifiCredentials != null) {
            presentable.setPukVisible(false)
            pairPrivorioWithQrCode(wifiCredentials.ssid, wifiCredentials.password)
        } else {
            presentable.setPukVisible(true)
            analytics.trackIncompatibleQrCodeError()
        }
    }

    override fun showSubtitle(inputText: String) {
        // Stored on presentable, and pairPrivorio reads it back through getPukCode.
        presentable.setPukCode(inputText)
    }

    override fun showMessage(message: String) {
        // Stored as the serial number that pairPrivorio reads back through getSerialInput.
        presentable.setSerialNumber(message)
    }

    override fun showWifiSetup() {
        analytics.trackTapCompleteSetup()
        // Pairs with whatever PUK and serial are currently entered.
        pairPrivorio()
    }

    override fun showSetupComplete() {
        presentable.setPukVisible(false)
        // Clearing lastInput lets the next scan of the same code start pairing.
        lastInput = null
    }

    override fun showError() {
        // Confirms the pending timer through saveSchedule.
        saveSchedule()
    }

    override fun showScheduleSetup() {
        analytics.trackTapBack("enter serial number privorio set up")
        presentable.setViewType(PrivorioActivationViewType.QR_CODE)
        analytics.trackQrScanScreen()
    }

    override fun showPairingInProgress() {
        showSchedulePending()
    }

    override fun showAccessTagSetup() {
        showSchedulePending()
    }

    fun showSchedulePendingError() {
        presentable.setViewType(PrivorioActivationViewType.SCHEDULE_PENDING_ERROR)
    }

    override fun showRetryPrompt() {
        deleteSchedule()
    }

    fun showSchedulePending() {
        presentable.setViewType(PrivorioActivationViewType.SCHEDULE_PENDING)
    }

    fun showSchedulePendingSuccess() {
        presentable.setViewType(PrivorioActivationViewType.SCHEDULE_PENDING_SUCCESS)
    }

    fun showSchedulePendingLoading() {
        presentable.setViewType(PrivorioActivationViewType.SCHEDULE_PENDING_LOADING)
    }

    override fun showChargingSchedule() {
        navigation.close()
    }

    /**
     * Reports the camera permission dialog and the choice, then passes the negated flag, so true
     * leads to setLoading(false).
     */
    override fun setLoading(isLoading: Boolean) {
        analytics.trackCameraPermissionDialog()
        if (isLoading) {
            analytics.trackAllowCameraPermission()
        } else {
            analytics.trackDeclineCameraPermission()
        }
        presentable.setLoading(!isLoading)
    }

    /**
     * Moves forward from serial number entry to PUK entry.
     */
    override fun onBackClicked() {
        analytics.trackTapContinue()
        presentable.setViewType(PrivorioActivationViewType.STEP_TWO)
        analytics.trackEnterPukCodeScreen()
    }

    /**
     * Moves back from PUK entry to serial number entry.
     */
    override fun navigateToHome() {
        analytics.trackTapBack("enter puk code privorio set up")
        presentable.setViewType(PrivorioActivationViewType.STEP_ONE)
        analytics.trackEnterSerialNumberScreen()
    }

    fun showSuccess() {
        presentable.setViewType(PrivorioActivationViewType.SUCCESS)
    }

    fun showSuccessPendingConfirmation() {
        presentable.setViewType(PrivorioActivationViewType.SUCCESS_PENDING_CONFIRMATION)
    }

    /**
     * Shows the loading view at once. The delete runs later in the coroutine with presentable's id
     * and screen name, and both outcomes reuse the views used by saveSchedule.
     */
    fun deleteSchedule() {
        showSchedulePendingLoading()
        launchUnit {
            deleteTimerUseCase(
                presentable.getPrivorioId(),
                presentable.getScreenName()
            ).onSuccess { showSchedulePendingSuccess() }
                .onFailure { showSchedulePendingError() }
        }
    }

    /**
     * Same sequence as deleteSchedule, but it confirms the timer instead of deleting it.
     */
    fun saveSchedule() {
        showSchedulePendingLoading()
        launchUnit {
            confirmTimerUseCase(presentable.getPrivorioId(), presentable.getScreenName())
                .onSuccess { showSchedulePendingSuccess() }
                .onFailure { showSchedulePendingError() }
        }
    }

    /**
     * LOADING is set inside the coroutine, which makes showTitle ignore scans until an outcome
     * replaces it.
     */
    fun pairPrivorio() = launchUnit {
        presentable.setViewType(PrivorioActivationViewType.LOADING)
        setPairPrivorioUseCase(presentable.getPukCode(), presentable.getSerialInput())
            .onSuccess { privorio ->
                presentable.setPrivorio(privorio)
                updateSchedule(privorio)
                analytics.trackPrivorioConnected()
            }.onFailure { throwable ->
                when (throwable) {
                    is PrivorioIncorrectCredentialsError -> {
                        // BACK_TO_SETUP signals that the entered PUK or serial was rejected.
                        presentable.setErrorType(PrivorioErrorViewType.BACK_TO_SETUP)
                        presentable.setViewType(PrivorioActivationViewType.ERROR_VIEW)
                        analytics.trackPukCodeErrorScreen()
                    }

                    is PrivorioAlreadyPairedError -> {
                        presentable.setErrorType(PrivorioErrorViewType.USER_ALREADY_PAIRED)
                        presentable.setViewType(PrivorioActivationViewType.ERROR_VIEW)
                        analytics.trackPrivorioAlreadyPaired("manual input")
                    }

                    is Marker -> Unit // Ignore

                    else -> {
                        presentable.setErrorType(PrivorioErrorViewType.TRY_AGAIN)
                        presentable.setViewType(PrivorioActivationViewType.ERROR_VIEW)
                        analytics.trackServerError(throwable)
                    }
                }
            }
    }

    /**
     * Uses find rather than a whole-string match, so text before "WIFI:" is allowed. The fields
     * must still appear in T, S, P order and end with ";".
     */
    private fun parseWifiQrCode(qrCodeString: String): WifiCredentials? {
        val matchResult = wifiRegex.find(qrCodeString) ?: return null

        // The groups come out in pattern order, and the first one, the authentication type, is
        // discarded.
        val (_, ssid, password) = matchResult.destructured

        return WifiCredentials(ssid, password)
    }

    /**
     * Mirrors pairPrivorio but uses QR-specific error types and the "qr code scanning" label.
     */
    private fun pairPrivorioWithQrCode(ssid: String, password: String) = launchUnit {
        presentable.setViewType(PrivorioActivationViewType.LOADING)
        setPairPrivorioWithWiFiCredentialsUseCase(ssid, password)
            .onSuccess { privorio ->
                presentable.setPrivorio(privorio)
                updateSchedule(privorio)
                analytics.trackPrivorioConnected()
            }
            .onFailure { error ->
                when (error) {
                    is PrivorioIncorrectCredentialsError -> {
                        presentable.setErrorType(PrivorioErrorViewType.QR_INCORRECT_DETAILS)
                        presentable.setViewType(PrivorioActivationViewType.ERROR_VIEW)
                        analytics.trackQrVerificationError(error)
                    }

                    is PrivorioAlreadyPairedError -> {
                        presentable.setErrorType(PrivorioErrorViewType.USER_ALREADY_PAIRED)
                        presentable.setViewType(PrivorioActivationViewType.ERROR_VIEW)
                        analytics.trackPrivorioAlreadyPaired("qr code scanning")
                    }

                    is Marker -> Unit // Ignore

                    else -> {
                        presentable.setErrorType(PrivorioErrorViewType.QR_SETUP_UNSUCCESSFUL)
                        presentable.setViewType(PrivorioActivationViewType.ERROR_VIEW)
                        analytics.trackServerError(error)
                    }
                }
            }
    }

    /**
     * Takes the first timer pending confirmation. A new one shows SUCCESS_PENDING_CONFIRMATION and
     * is remembered, none shows SUCCESS, and the same one as before leaves the view unchanged.
     * setProgress always receives the result, which is null when nothing is pending.
     */
    private fun updateSchedule(privorio: Privorio) {
        val schedule = privorio.timers.firstOrNull { it.isPendingConfirmation }
        if (schedule != null && schedule != activeSchedule) {
            showSuccessPendingConfirmation()
            activeSchedule = schedule
        } else if (schedule == null) {
            showSuccess()
        }
        presentable.setProgress(schedule)
    }
}
