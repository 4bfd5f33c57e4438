package com.galrebex.privorio.domain.usecase

import androidx.paging.PagingData
import app.privorio.AccessTag
import app.privorio.AccessTagScanResult
import app.privorio.ChargingSessionWithInsights
import app.privorio.SetupConfiguration
import app.privorio.Timer
import app.privorio.Privorio
import com.galrebex.privorio.domain.model.DayOfWeek
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import org.koin.core.scope.Scope
import repository.WallboxRepository

// getPrivorioUseCase()             → WallboxRepository.getPrivorio
fun Scope.getPrivorioUseCase(): suspend (String) -> Result<Privorio> =
    privorioRepository()::getPrivorio

// getWallboxesUseCase()           → WallboxRepository.getWallboxes
fun Scope.getWallboxesUseCase(): suspend () -> Result<List<Privorio>> =
    privorioRepository()::getWallboxes

// getWallboxesFlowUseCase()       → WallboxRepository.getWallboxesFlow
fun Scope.getWallboxesFlowUseCase(): suspend () -> Flow<List<Privorio>> =
    privorioRepository().let { repository -> { repository.getWallboxesFlow().filterNotNull() } }

// getWallboxesListSubscriptionUseCase() → WallboxRepository.getWallboxesListSubscription
fun Scope.getWallboxesListSubscriptionUseCase(): suspend () -> Flow<Result<List<String>>> =
    privorioRepository()::getWallboxesListSubscription

// getPrivorioSubscriptionUseCase() → WallboxRepository.getPrivorioSubscription
fun Scope.getPrivorioSubscriptionUseCase(): suspend (String) -> Flow<Result<Privorio>> =
    privorioRepository()::getPrivorioSubscription

// getSessionsHistoryUseCase()     → WallboxRepository.getSessionHistory
fun Scope.getSessionsHistoryUseCase(): suspend (String, String, String) -> Flow<PagingData<ChargingSessionWithInsights>> =
    privorioRepository()::getSessionHistory

// setPrivorioAccessUseCase()       → WallboxRepository.setPrivorioAccess
fun Scope.setPrivorioAccessUseCase(): suspend (String, Boolean) -> Result<Privorio> =
    privorioRepository()::setPrivorioAccess

// setChargingAmpLimitUseCase()    → WallboxRepository.setChargingAmpLimit
fun Scope.setChargingAmpLimitUseCase(): suspend (String, Int) -> Result<Privorio> =
    privorioRepository()::setChargingAmpLimit

// overrideDelayUseCase()          → WallboxRepository.overrideDelay
fun Scope.overrideDelayUseCase(): suspend (String) -> Result<Privorio> =
    privorioRepository()::overrideDelay

// setPairPrivorioUseCase()         → WallboxRepository.setPairPrivorio
fun Scope.setPairPrivorioUseCase(): suspend (String, String) -> Result<Privorio> =
    privorioRepository()::setPairPrivorio

// setPairPrivorioWithWiFiCredentialsUseCase() → WallboxRepository.setPairPrivorioWithWiFiCredentials
fun Scope.setPairPrivorioWithWiFiCredentialsUseCase(): suspend (String, String) -> Result<Privorio> =
    privorioRepository()::setPairPrivorioWithWiFiCredentials

// unpairPrivorioUseCase()          → WallboxRepository.unpairPrivorio
fun Scope.unpairPrivorioUseCase(): suspend (String) -> Result<String> =
    privorioRepository()::unpairPrivorio

// pauseChargingSessionUseCase()   → WallboxRepository.pauseChargingSession
fun Scope.pauseChargingSessionUseCase(): suspend (String, Boolean) -> Result<Privorio> =
    privorioRepository()::pauseChargingSession

// rebootPrivorioUseCase()          → WallboxRepository.rebootPrivorio
fun Scope.rebootPrivorioUseCase(): suspend (String) -> Result<Privorio> =
    privorioRepository()::rebootPrivorio

// getAccessTagsUseCase()          → WallboxRepository.getAccessTags
fun Scope.getAccessTagsUseCase(): suspend () -> Result<List<AccessTag>> =
    privorioRepository()::getAccessTags

// addAccessTagUseCase()           → WallboxRepository.addIdToken
fun Scope.addAccessTagUseCase(): suspend (String, String) -> Result<Boolean> =
    privorioRepository()::addIdToken

// removeAccessTagUseCase()        → WallboxRepository.removeIdToken
fun Scope.removeAccessTagUseCase(): suspend (String) -> Result<Boolean> =
    privorioRepository()::removeIdToken

// scanAccessTagSubscriptionUseCase() → WallboxRepository.getPrivorioStatusFlow
fun Scope.scanAccessTagSubscriptionUseCase(): suspend (String) -> Flow<Result<AccessTagScanResult>> =
    privorioRepository()::getPrivorioStatusFlow

// getWifiEnabledUseCase()         → WallboxRepository.getWifiEnabled
fun Scope.getWifiEnabledUseCase(): suspend (String) -> Result<Boolean> =
    privorioRepository()::getWifiEnabled

// setEnableWifiUseCase()          → WallboxRepository.enableWifi
fun Scope.setEnableWifiUseCase(): suspend (String, Boolean) -> Result<Unit> =
    privorioRepository()::enableWifi

// getOcppEnabledUseCase()         → WallboxRepository.getOcppEnabled
fun Scope.getOcppEnabledUseCase(): suspend (String) -> Result<Boolean> =
    privorioRepository()::getOcppEnabled

// setEnableOcppUseCase()          → WallboxRepository.enableOcpp
fun Scope.setEnableOcppUseCase(): suspend (String, Boolean) -> Result<Unit> =
    privorioRepository()::enableOcpp

// getOcppConnectedUseCase()       → WallboxRepository.getOcppConnected
fun Scope.getOcppConnectedUseCase(): suspend (String) -> Result<Boolean> =
    privorioRepository()::getOcppConnected

// setConnectToOcppUseCase()       → WallboxRepository.connectToOcpp
fun Scope.setConnectToOcppUseCase(): suspend (String, String, String, Int, String, Boolean, String, String) -> Result<Unit> =
    privorioRepository()::connectToOcpp

// confirmTimerUseCase()           → WallboxRepository.confirmTimer
fun Scope.confirmTimerUseCase(): suspend (String, String) -> Result<Timer> =
    privorioRepository()::confirmTimer

// deleteTimerUseCase()            → WallboxRepository.deleteTimer
fun Scope.deleteTimerUseCase(): suspend (String, String) -> Result<String> =
    privorioRepository()::deleteTimer

// createTimerUseCase()            → WallboxRepository.createTimer
fun Scope.createTimerUseCase(): suspend (String, String, String, List<DayOfWeek>) -> Result<Timer> =
    privorioRepository()::createTimer

// modifyTimerUseCase()            → WallboxRepository.modifyTimer
fun Scope.modifyTimerUseCase(): suspend (String, String, String, String, List<DayOfWeek>) -> Result<Timer> =
    privorioRepository()::modifyTimer

// setTimerEnableUseCase()         → WallboxRepository.setTimerEnabled
fun Scope.setTimerEnableUseCase(): suspend (String, String, Boolean) -> Result<Timer> =
    privorioRepository()::setTimerEnabled

// getPrivorioLocalAuthTokenUseCase() → WallboxRepository.getPrivorioLocalAuthToken
fun Scope.getPrivorioLocalAuthTokenUseCase(): suspend (String, String, String) -> Result<String> =
    privorioRepository()::getPrivorioLocalAuthToken

// getPrivorioSetupConfigurationUseCase() → WallboxRepository.getPrivorioSetupConfiguration
fun Scope.getPrivorioSetupConfigurationUseCase(): suspend (String) -> Result<SetupConfiguration> =
    privorioRepository()::getPrivorioSetupConfiguration

// setConnectToWifiUseCase()       → WallboxRepository.connectToWifi
fun Scope.setConnectToWifiUseCase(): suspend (String, String, String) -> Result<Unit> =
    privorioRepository()::connectToWifi

// getAvailableWifiListUseCase()   → WallboxRepository.getAvailableWifiList
fun Scope.getAvailableWifiListUseCase(): suspend (String) -> Result<List<String>> =
    privorioRepository()::getAvailableWifiList

// getConnectedWifiSsidUseCase()   → WallboxRepository.getConnectedWifiSsid
fun Scope.getConnectedWifiSsidUseCase(): suspend (String) -> Result<String> =
    privorioRepository()::getConnectedWifiSsid

/**
 * Resolves [WallboxRepository] from the Koin scope passed as receiver.
 */
private fun Scope.privorioRepository(): WallboxRepository = get<WallboxRepository>()
