/*
 * Declares the actions of the available software sheet and a factory on the companion. The factory
 * builds the implementation from the car's vin, the presentable, the navigation, the analytics,
 * the OTA providers and use cases, and the view's coroutine scope.
 */
package com.galrebex.car.software.ui.calneto

import app.ota.OtaStatusSource
import app.orchestration.ViewOrchestrator
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.domain.ota.schedule.ConnectivityChecker
import com.galrebex.car.software.domain.ota.schedule.InstallOtaUseCase
import com.galrebex.car.software.domain.ota.schedule.OtaInstallTimerProvider
import com.galrebex.car.software.domain.ota.schedule.ScheduledAction
import kotlinx.coroutines.CoroutineScope
import otainfo.GetOtaSwInfoStateFlow

/**
 * The available software sheet's actions: schedule, install now, cancel a schedule (sheet open,
 * confirm, keep), the release notes link, close with the one-time reminder, and the feedback.
 */
internal interface CarCalneToViewOrchestrator : ViewOrchestrator {
    fun onScreenOpened()
    fun onReminderDismissed()
    fun onPrimaryActionClicked()
    fun onDetailsClicked()
    fun onCloseButtonClicked()
    fun onConfirmCancelClicked()
    fun onDismiss()
    fun resetStatus()
    fun onInstallTimerHidden()
    fun onSoftwareInfoClicked()

    /**
     * Empty companion, so create can be declared as an extension on it.
     */
    companion object
}

/**
 * Each argument goes by name to the parameter of the same name in CarCalneToViewOrchestratorImpl.
 * Renaming a parameter here needs the matching rename there. The declared types are taken as they
 * stand; for example, saveOtaReminderShown is a ScheduledAction and getIsOtaReminderShown is a
 * ConnectivityChecker.
 */
internal fun CarCalneToViewOrchestrator.Companion.create(
    vin: Vin,
    presentable: CarCalneToPresentable,
    navigation: CarCalneToNavigation,
    analytics: CarCalneToAnalytics,
    getOtaInstallTimer: OtaInstallTimerProvider,
    saveOtaReminderShown: ScheduledAction,
    getIsOtaReminderShown: ConnectivityChecker,
    getOtaSwInfoStateFlow: GetOtaSwInfoStateFlow,
    cancelOtaInstallation: InstallOtaUseCase,
    getOtaSoftwareStatusUseCase: OtaStatusSource,
    viewCoroutineScope: CoroutineScope,
): CarCalneToViewOrchestrator = CarCalneToViewOrchestratorImpl(
    vin = vin,
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    getOtaInstallTimer = getOtaInstallTimer,
    saveOtaReminderShown = saveOtaReminderShown,
    getIsOtaReminderShown = getIsOtaReminderShown,
    getOtaSwInfoStateFlow = getOtaSwInfoStateFlow,
    cancelOtaInstallation = cancelOtaInstallation,
    getOtaSoftwareStatusUseCase = getOtaSoftwareStatusUseCase,
    viewCoroutineScope = viewCoroutineScope,
)
