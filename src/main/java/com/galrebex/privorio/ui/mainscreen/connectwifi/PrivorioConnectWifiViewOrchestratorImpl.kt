package com.galrebex.privorio.ui.mainscreen.connectwifi

import android.os.Build
import android.os.Build.VERSION.SDK_INT
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.privorio.ui.mainscreen.connectwifi.PrivorioConnectWifiViewType.*
import java.lang.System.currentTimeMillis
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.privorio.SetupConfiguration
import app.locale.time.WifiNetworkConnector

class PrivorioConnectWifiViewOrchestratorImpl(
    private val presentable: PrivorioConnectWifiContract.PrivorioConnectWifiActions,
    private val navigation: ConnectWifiBackNavigation,
    private val analytics: PrivorioConnectWifiAnalytics,
    private val wifiHelper: WifiNetworkConnector,
    private val privorioId: String,
    private val getPrivorioSetupConfigurationUseCase: suspend (String) -> Result<SetupConfiguration>,
    private val getPrivorioLocalAuthTokenUseCase: suspend (String, String, String) -> Result<String>,
    private val getWifiEnabledUseCase: suspend (String) -> Result<Boolean>,
    private val setEnableWifiUseCase: suspend (String, Boolean) -> Result<Unit>,
    private val getAvailableWifiListUseCase: suspend (String) -> Result<List<String>>,
    private val getConnectedWifiSsidUseCase: suspend (String) -> Result<String>,
    private val getOcppEnabledUseCase: suspend (String) -> Result<Boolean>,
    private val setEnableOcppUseCase: suspend (String, Boolean) -> Result<Unit>,
    private val getOcppConnectedUseCase: suspend (String) -> Result<Boolean>,
    private val setConnectToOcppUseCase: suspend (String, String, String, Int, String, Boolean, String, String) -> Result<Unit>,
    private val setConnectToWifiUseCase: suspend (String, String, String) -> Result<Unit>,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), PrivorioConnectWifiView {
    private var localHost: String? = null

    /**
     * Sends the selected network and the entered password to the privorio, waits until the privorio
     * reports that network as connected and then sets up OCPP.
     */
    override fun onConnectToWifiButtonClicked() {
        analytics.trackConnectWifiTap()

        whileLoading({ presentable.setHasError(it) }) {
            val localAuthTokenResponse = getPrivorioLocalAuthToken()

            val response = setConnectToWifiUseCase(
                localAuthTokenResponse,
                presentable.getSelectedWifi(),
                presentable.getStatusMessage()
            )

            if (response.isSuccess) {
                // The return value is not used. The fresh read below decides the outcome, so a
                // timeout and a late match are handled the same way.
                retryUntil(condition = { getConnectedWifiOcpp() == presentable.getSelectedWifi() })

                val wifiConnectedSsid = getConnectedWifiOcpp()

                // After the 15 s wait the privorio still reports another network. The connecting
                // flag is cleared again by onPasswordChanged and onWifiNetworkSelected.
                if (wifiConnectedSsid != presentable.getSelectedWifi()) {
                    presentable.setConnecting(true)
                } else {
                    presentable.setViewType(WIFI_CONNECTING_LOADING)

                    val connectedOcpp = setupOcpp()
                    presentFinalScreen(isFailed = !connectedOcpp)
                }
            }
            // exceptionOrNull is null on success, so this runs only when the request itself
            // failed.
            response.exceptionOrNull()?.let {
                analytics.trackWrongWifiPasswordError(it)
                presentable.setConnecting(true)
            }
        }
    }

    /**
     * If the WLAN is turned off, it will be switched on. We load all networks and finally fetch the network the privorio is currently connected to.
     */
    private fun prepareWifiList() = launchUnit {
        presentable.setViewType(WIFI_CONFIGURATION_LOADING)

        val localAuthTokenResponse = getPrivorioLocalAuthToken()
        getWifiEnabledUseCase(localAuthTokenResponse).onSuccess { wifiEnabled ->
            if (!wifiEnabled) {
                // setEnableWifi calls prepareWifiList again once the privorio reports WLAN as
                // enabled.
                setEnableWifi()
            } else {
                var wifiNetworkResult: List<String>? = null

                // A 60000 ms timeout with a 5000 ms delay allows about 12 attempts.
                // wifiNetworkResult keeps the list from the last attempt, so on success it holds
                // the non-empty list.
                val isWifiNetworksAvailable = retryUntil(
                    timeoutMillis = 60000L,
                    delayMillis = 5000L,
                    condition = {
                        wifiNetworkResult = getAvailableWifiList()
                        !wifiNetworkResult.isNullOrEmpty()
                    }
                )
                if (isWifiNetworksAvailable) {
                    analytics.trackChooseWifiView()
                    // The var is captured by the lambda, so it is not smart-cast. orEmpty covers
                    // the null case.
                    presentable.setWifiList(wifiNetworkResult.orEmpty())

                    val connectedSsid = getConnectedWifiOcpp()
                    presentable.setPassword(connectedSsid)
                    presentable.setViewType(WIFI_CONFIGURATION)
                } else {
                    analytics.trackCantFindWifiError(Throwable("Unable to find wifi networks"))
                    presentable.setViewType(WIFI_CONFIGURATION_ERROR)
                }
            }
        }.onFailure {
            analytics.trackCantFindWifiError(it)
            presentable.setViewType(WIFI_CONFIGURATION_ERROR)
        }
    }

    /**
     * Tracks the retry and loads the wifi list again.
     */
    override fun onConnectToWifiClicked() {
        analytics.trackTryAgain()

        presentable.setViewType(WIFI_CONFIGURATION_LOADING)
        prepareWifiList()
    }

    /**
     * Updates the view state to WIFI_CONNECTING_ERROR and calls the analytics.
     */
    private fun presentConnectingError() {
        analytics.trackUnableToGetOnlineError()
        presentable.setViewType(WIFI_CONNECTING_ERROR)
    }

    /**
     * Connects to the privorio hotspot with the manually entered password.
     * On successfully connecting, this function handles setting the appropriate state changes.
     * On failed connection attempt, tracks and emits a failed state.
     */
    override fun onConnectToPrivorioHotspotManuallyButtonClicked() {
        analytics.trackContinueEnterPassword()

        launchUnit {
            val navigationEvent = presentable.getNavigationEvent()

            navigationEvent?.let {
                // This stays true only while the connect attempt is pending. Both callback
                // branches reset it. Without a setup configuration nothing happens.
                presentable.setWifiConnected(true)

                // wifiHelper is used only on API 29 and above. Older devices go straight to the
                // connecting error.
                if (SDK_INT >= Build.VERSION_CODES.Q) {
                    wifiHelper.connect(
                        ssid = navigationEvent.wifiSsid,
                        password = presentable.getPrivorioName()
                    ) { connected, currentHost ->
                        localHost = currentHost

                        if (connected) {
                            hotSpotManualSignInSuccess()
                            presentable.setWifiConnected(false)
                        } else {
                            analytics.trackWrongPrivorioPassword(Throwable("Unable to connect to hotspot"))
                            presentable.setShowPassword(true)
                            presentable.setWifiConnected(false)
                        }
                    }
                } else {
                    presentConnectingError()
                }
            }
        }
    }

    /**
     * Shows loading, cancels the hotspot connection and after 10 seconds shows the final result.
     */
    private suspend fun presentFinalScreen(isFailed: Boolean) {
        presentable.setViewType(WIFI_CONNECTING_LOADING)

        // The device leaves the hotspot before the result appears. Below API 29 this sets
        // WIFI_CONNECTING_ERROR, which the result below replaces after the delay.
        cancelHotspotConnection()

        // WIFI_CONNECTING_LOADING stays on screen for the full 10 s before the outcome is shown.
        delay(10000L)

        if (isFailed) {
            presentConnectingError()
        } else {
            analytics.trackPrivorioOnline()
            presentable.setViewType(WIFI_CONNECTING_SUCCESS)
        }
    }

    /**
     * Resets the flag set on a failed hotspot connection and stores the entered value.
     */
    override fun onSsidChanged(value: String) {
        // This clears the flag set when a manual hotspot connect fails.
        presentable.setShowPassword(false)
        presentable.setPrivorioName(value)
    }

    /**
     * Tracks the retry and subsequently attempts to reconnect to the wallboxes' hotspot.
     */
    override fun onRetryClicked() {
        analytics.trackContinueHotspot()
        connectToPrivorioHotSpot()
    }

    /**
     * Tracks the event and changes the presentation state to HOTSPOT_MANUAL_SIGN_IN.
     */
    override fun onCloseClicked() {
        analytics.trackEnterPasswordError()
        analytics.trackEnterPasswordView()
        presentable.setViewType(HOTSPOT_MANUAL_SIGN_IN)
    }

    /**
     * Handles the click in the same way as a back press.
     */
    override fun onNextClicked() {
        // Next follows the same per-state rules as back.
        onBackPressed()
    }

    /**
     * Determines whether the OCPP service on the Privorio is considered "connected".
     * @return Boolean indicating if OCPP is connected, or null if the connection status is unknown.
     */
    private suspend fun getOcppConnected(): Boolean? {
        // A failed query becomes null, so `== true` checks treat it as not connected.
        return getOcppConnectedUseCase(getPrivorioLocalAuthToken()).getOrNull()
    }

    /**
     * Shows the force close loading state, cancels the hotspot connection and after 10 seconds
     * shows the connecting error.
     */
    private suspend fun presentForceCloseScreen() {
        presentable.setViewType(FORCE_CLOSE_LOADING)

        cancelHotspotConnection()
        delay(10000L)

        presentConnectingError()
    }

    /**
     * Fetches the enabled status for the OCPP (Open Charge Point Protocol) service on the Privorio.
     * @return Boolean indicating if OCPP is enabled, or null if the connection status is unknown.
     */
    private suspend fun getOcppEnabled(): Boolean? {
        // A failed query becomes null, which matches neither `== true` nor `== false` in
        // setupOcpp.
        return getOcppEnabledUseCase(getPrivorioLocalAuthToken()).getOrNull()
    }

    /**
     * Fetches local authentication token from the privorio and then returns it.
     * @return A String representing the local authentication token, empty if none is available.
     */
    private suspend fun getPrivorioLocalAuthToken(): String {
        // Without a setup configuration, or when the token request fails, an empty string is
        // passed on to every use case. A host reported by the last hotspot connect takes
        // precedence over the configured hostname.
        val navigationEvent = presentable.getNavigationEvent() ?: return ""
        return getPrivorioLocalAuthTokenUseCase(
            localHost ?: navigationEvent.hostname,
            navigationEvent.serviceUsername,
            navigationEvent.servicePassword
        ).getOrNull().orEmpty()
    }

    /**
     * Repeatedly checks a given suspending condition until it returns true or a timeout is reached.
     *
     * @param timeoutMillis Maximum duration in milliseconds allowed for retries before timing out.
     * @param delayMillis Delay in milliseconds between each retry attempt.
     * @param condition Suspending function returning true once retrying can stop.
     * @return Boolean indicating whether the condition was met before timeout.
     */
    private suspend fun retryUntil(
        timeoutMillis: Long = 15000L,
        delayMillis: Long = 2000L,
        condition: suspend () -> Boolean
    ): Boolean {
        val startTime = currentTimeMillis()
        // Elapsed time is checked before every attempt, so the time spent inside condition counts
        // toward the timeout. With the defaults of 15000 and 2000 ms there are at most about 8
        // attempts, at 0, 2, 4 … 14 s. A timeoutMillis of zero or less never runs condition and
        // returns false.
        while (currentTimeMillis() - startTime < timeoutMillis) {
            if (condition()) return true
            delay(delayMillis)
        }
        return false
    }

    /**
     * Sends the OCPP backend details (backend URL, port, OCPP version, TLS enabled, service username and password) to the privorio.
     */
    private suspend fun setConnectToOcpp() {
        // Without a configuration the backend details are not sent and the view type is left
        // unchanged.
        val navigationEvent = presentable.getNavigationEvent() ?: return
        presentable.setViewType(WIFI_CONNECTING_LOADING)

        val localAuthTokenResponse = getPrivorioLocalAuthToken()
        val response = setConnectToOcppUseCase(
            localAuthTokenResponse,
            privorioId,
            navigationEvent.backendUrl,
            navigationEvent.backendPort,
            navigationEvent.backendOcppVersion,
            navigationEvent.backendTlsEnabled,
            navigationEvent.serviceUsername,
            navigationEvent.servicePassword
        )

        // Failure only switches the view. The caller continues with enabling OCPP.
        if (response.isFailure) presentConnectingError()
    }

    /**
     * Fetches the privorio setup configuration. If the fetch is successful, this updates the presentation state, and tracks the hotspot view.
     * Errors encountered during the fetch are tracked as server errors and update the state to START_ERROR.
     */
    private fun getPrivorioSetupConfiguration() {
        whileLoading({ presentable.setLoading(it) }) {
            getPrivorioSetupConfigurationUseCase(privorioId).onSuccess {
                analytics.trackHotspotView()
                // The stored configuration supplies the hotspot credentials, hostname, service
                // credentials and backend details for every later step.
                presentable.setNavigationEvent(it)
                presentable.setViewType(CONNECT_TO_PRIVORIO_HOTSPOT)
            }.onFailure {
                analytics.trackServerError(it)
                presentable.setViewType(START_ERROR)
            }
        }
    }

    /**
     * Toggles the activation of the OCPP service on the Privorio.
     * The [enabled] boolean controls whether the service is activated or deactivated.
     */
    private suspend fun setEnableOcpp(enabled: Boolean) {
        presentable.setViewType(WIFI_CONNECTING_LOADING)

        val localAuthTokenResponse = getPrivorioLocalAuthToken()
        val response = setEnableOcppUseCase(localAuthTokenResponse, enabled)
        // Failure only switches the view. setupOcpp still waits on the enabled status afterward.
        if (response.isFailure) presentConnectingError()
    }

    /**
     * Updates view presentable with the entered password.
     */
    override fun onPasswordChanged(value: String) {
        // statusMessage holds the entered text and is sent as the password in
        // onConnectToWifiButtonClicked. Editing it clears the connecting flag set on a failed
        // attempt.
        presentable.setConnecting(false)
        presentable.setStatusMessage(value)
    }

    /**
     * Enables the WiFi connection on the privorio and fetches available WiFi networks once enabled.
     * Updates the presentation state to WIFI_CONFIGURATION upon success or WIFI_CONFIGURATION_ERROR upon failure.
     */
    private fun setEnableWifi() {
        launchUnit {
            presentable.setViewType(WIFI_CONFIGURATION_LOADING)

            val localAuthTokenResponse = getPrivorioLocalAuthToken()
            val response = setEnableWifiUseCase(localAuthTokenResponse, true)

            if (response.isSuccess) {
                // The return value is ignored. The list is loaded after WLAN reports enabled or
                // after 15 s, whichever comes first.
                retryUntil(condition = { getWifiEnabled() == true })

                prepareWifiList()
            }

            // This is skipped on success. A failed enable request leaves the screen in the error
            // state.
            response.exceptionOrNull()?.let {
                analytics.trackCantFindWifiError(it)
                presentable.setViewType(WIFI_CONFIGURATION_ERROR)
            }
        }
    }

    /**
     * Prepares OCPP for the privorio by disabling it, sending the backend details and enabling it again.
     * @return Boolean indicating whether OCPP reported as connected before timeout.
     */
    private suspend fun setupOcpp(): Boolean {
        // We retry until the current status is disabled
        setEnableOcpp(false)
        retryUntil(condition = { getOcppEnabled() == false })

        setConnectToOcpp()
        // We retry until the current status is enabled
        setEnableOcpp(true)
        retryUntil(condition = { getOcppEnabled() == true })

        // With a 30000 ms timeout and the default 2000 ms delay, this makes at most about 15
        // checks. A failed query yields null, which counts as not connected.
        return retryUntil(
            timeoutMillis = 30000L,
            condition = { getOcppConnected() == true }
        )
    }

    /**
     * Queries the system to determine whether the Privorio Wi-Fi is currently enabled.
     */
    private suspend fun getWifiEnabled(): Boolean? {
        // A failed query becomes null, so the enabled check keeps retrying until the timeout.
        return getWifiEnabledUseCase(getPrivorioLocalAuthToken()).getOrNull()
    }

    /**
     * Connects to wallboxes hotspot by using the SSID and password from the response returned by the backend.
     * Tracks the success and failure along with all necessary states.
     */
    private fun connectToPrivorioHotSpot() {
        launchUnit {
            // Nothing happens until a setup configuration has been loaded.
            val navigationEvent = presentable.getNavigationEvent() ?: return@launchUnit

            presentable.setViewType(CONNECT_TO_PRIVORIO_HOTSPOT_LOADING)

            if (SDK_INT >= Build.VERSION_CODES.Q) {
                wifiHelper.connect(
                    ssid = navigationEvent.wifiSsid,
                    password = navigationEvent.wifiPassword
                ) { connected, host ->
                    localHost = host
                    if (connected) {
                        prepareWifiList()
                    } else {
                        analytics.trackUnableToSignInError()
                        presentable.setViewType(HOTSPOT_SIGN_IN_ERROR)
                    }
                }
            } else {
                presentConnectingError()
            }
        }
    }

    /**
     * Tracks the user's action, changes to the WIFI_CONNECTING_LOADING state, sets up OCPP and calls the final screen.
     **/
    override fun onConnectedWifiClicked() {
        analytics.trackCurrentWifi()

        launchUnit {
            presentable.setViewType(WIFI_CONNECTING_LOADING)

            val connectedOcpp = setupOcpp()
            presentFinalScreen(isFailed = !connectedOcpp)
        }
    }

    /**
     * Updates the view to HOTSPOT_MANUAL_SIGN_IN_SUCCESS, tracks the success sign-in,  waits for 3 seconds and fetches the wifi list.
     */
    private fun hotSpotManualSignInSuccess() {
        analytics.trackSignInSuccess()

        launchUnit {
            presentable.setViewType(HOTSPOT_MANUAL_SIGN_IN_SUCCESS)
            // prepareWifiList switches to WIFI_CONFIGURATION_LOADING at once, so this delay is
            // what keeps the success view visible for 3 s.
            delay(3000L)
            prepareWifiList()
        }
    }

    /**
     * Cancels the hotspot connection and navigates back.
     */
    override fun onWifiToggled() {
        cancelHotspotConnection()
        navigation.close()
    }

    /**
     * Leaves the screen in the start, error and success states. While the setup is in progress,
     * the hotspot connection is terminated and a force close screen is shown instead.
     */
    override fun onBackPressed(): Boolean {
        // The when is an expression over the enum, so every new view type needs a branch here.
        // Returning true consumes the back press.
        return when (presentable.getViewType()) {
            START,
            START_ERROR,
            CONNECT_TO_PRIVORIO_HOTSPOT,
            WIFI_CONNECTING_ERROR,
            WIFI_CONNECTING_SUCCESS -> super.onBackPressed()

            // During setup, back does not leave the screen. It runs the force close sequence,
            // which disconnects and then shows the connecting error after 10 s.
            CONNECT_TO_PRIVORIO_HOTSPOT_LOADING,
            HOTSPOT_SIGN_IN_LOADING,
            HOTSPOT_MANUAL_SIGN_IN,
            HOTSPOT_SIGN_IN_ERROR,
            HOTSPOT_MANUAL_SIGN_IN_SUCCESS,
            WIFI_CONFIGURATION_LOADING,
            WIFI_CONFIGURATION,
            WIFI_CONFIGURATION_ERROR,
            WIFI_CONNECTING_LOADING -> {
                launchUnit {
                    presentForceCloseScreen()
                }
                true
            }

            // Back is consumed without starting another force close while one is already running.
            FORCE_CLOSE_LOADING -> {
                true
            }
        }
    }

    /**
     * Invoked as soon as the view is started. Calls the analytics.
     */
    override fun onStart() {
        super.onStart()

        analytics.trackPreparingView()
    }

    /**
     * Changes to START and loads the privorio setup configuration again.
     */
    override fun onRetryWifiList() {
        analytics.trackRefreshServerError()

        presentable.setViewType(START)
        getPrivorioSetupConfiguration()
    }

    /**
     * Sets the connecting status to false and stores the selected network.
     */
    override fun onWifiNetworkSelected(index: Int, value: String) {
        // Choosing a network clears the connecting flag set by a failed or unconfirmed attempt.
        presentable.setConnecting(false)
        presentable.setSelectedWifi(index, value)
    }

    /**
     * Cancels the connection to the privorio hotspot from the device side.
     * On older Android versions the connecting error is shown instead.
     */
    private fun cancelHotspotConnection() {
        // Below API 29 no disconnect happens, and the connecting error is shown instead.
        if (SDK_INT >= Build.VERSION_CODES.Q) {
            wifiHelper.disconnect()
        } else {
            presentConnectingError()
        }
    }

    /**
     * Tracks the event and attempts to load the privorio setup configuration.
     */
    override fun onForceClose() {
        analytics.trackConnectTap()
        getPrivorioSetupConfiguration()
    }

    /**
     * Fetches the list of available Wi-Fi networks from the privorio as a list of SSIDs.
     * @return A list of Wifi SSIDs
     */
    private suspend fun getAvailableWifiList(): List<String>? {
        // A failed query becomes null, which the caller treats like an empty list.
        return getAvailableWifiListUseCase(getPrivorioLocalAuthToken()).getOrNull()
    }

    /**
     * Cancels the hotspot connection and navigates back.
     */
    override fun onSetupStarted() {
        cancelHotspotConnection()
        navigation.close()
    }

    /**
     * Fetches the SSID of the Wi-Fi network currently connected on the privorio.
     */
    private suspend fun getConnectedWifiOcpp(): String? {
        // A failed query becomes null, which never equals the selected network.
        return getConnectedWifiSsidUseCase(getPrivorioLocalAuthToken()).getOrNull()
    }
}
