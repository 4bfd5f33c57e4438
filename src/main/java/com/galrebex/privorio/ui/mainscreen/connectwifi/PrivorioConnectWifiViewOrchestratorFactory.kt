/*
 * Builds the connect-wifi screen by handing every dependency to
 * PrivorioConnectWifiViewOrchestratorImpl and returning it typed as the view interface. Each
 * device operation arrives as a suspend function returning Result. All of them except the
 * setup-configuration and local-token lookups take an authToken String, which is the result type
 * of getPrivorioLocalAuthTokenUseCase.
 */
package com.galrebex.privorio.ui.mainscreen.connectwifi

import app.privorio.SetupConfiguration
import kotlinx.coroutines.CoroutineScope
import app.locale.time.WifiNetworkConnector

/**
 * Creates a [PrivorioConnectWifiView] to manage the onboarding flow.
 */
fun PrivorioConnectWifiView.Companion.create(
    presentable: PrivorioConnectWifiContract.PrivorioConnectWifiActions,
    navigation: ConnectWifiBackNavigation,
    analytics: PrivorioConnectWifiAnalytics,
    wifiHelper: WifiNetworkConnector,
    privorioId: String,
    getPrivorioSetupConfigurationUseCase: suspend (serialNumber: String) -> Result<SetupConfiguration>,
    getPrivorioLocalAuthTokenUseCase: suspend (
        privorio: String,
        username: String,
        password: String,
    ) -> Result<String>,
    getWifiEnabledUseCase: suspend (
        authToken: String,
    ) -> Result<Boolean>,
    setEnableWifiUseCase: suspend (
        authToken: String,
        enabled: Boolean,
    ) -> Result<Unit>,
    getAvailableWifiListUseCase: suspend (
        authToken: String,
    ) -> Result<List<String>>,
    getConnectedWifiSsidUseCase: suspend (
        authToken: String,
    ) -> Result<String>,
    getOcppEnabledUseCase: suspend (
        authToken: String,
    ) -> Result<Boolean>,
    setEnableOcppUseCase: suspend (
        authToken: String,
        enabled: Boolean,
    ) -> Result<Unit>,
    getOcppConnectedUseCase: suspend (
        authToken: String,
    ) -> Result<Boolean>,
    setConnectToOcppUseCase: suspend (
        serverUri: String,
        chargePointIdentity: String,
        password: String,
        connectionDropRetryLimit: Int,
        authToken: String,
        chargeAfterContactorLock: Boolean,
        chargeAfterContactorLockTimeRange: String,
        chargeOnSolarRestoreTime: String,
    ) -> Result<Unit>,
    setConnectToWifiUseCase: suspend (
        ssid: String,
        password: String,
        authToken: String,
    ) -> Result<Unit>,
    viewCoroutineScope: CoroutineScope,
): PrivorioConnectWifiView {
    // Arguments are passed by position, so their order must match the constructor's.
    // getWifiEnabledUseCase, getOcppEnabledUseCase and getOcppConnectedUseCase share the type
    // (String) -> Result<Boolean>, and setEnableWifiUseCase and setEnableOcppUseCase also share a
    // type. Swapping any such pair would still compile but would wire the wrong operation.
    return PrivorioConnectWifiViewOrchestratorImpl(
        presentable,
        navigation,
        analytics,
        wifiHelper,
        privorioId,
        getPrivorioSetupConfigurationUseCase,
        getPrivorioLocalAuthTokenUseCase,
        getWifiEnabledUseCase,
        setEnableWifiUseCase,
        getAvailableWifiListUseCase,
        getConnectedWifiSsidUseCase,
        getOcppEnabledUseCase,
        setEnableOcppUseCase,
        getOcppConnectedUseCase,
        setConnectToOcppUseCase,
        setConnectToWifiUseCase,
        viewCoroutineScope,
    )
}
