/*
 * Adds a factory to the orchestrator's companion that builds OtaScheduleViewOrchestratorImpl and
 * returns it as the interface type. Each parameter is passed through unchanged by name: the screen
 * arguments, presentable actions, navigation, analytics, scheduling use case, install timer
 * provider, network availability flags and the view coroutine scope.
 */
package com.galrebex.car.software.ui.ota.schedule

import com.galrebex.car.software.domain.ota.schedule.OtaInstallTimerProvider
import com.galrebex.car.software.domain.ota.schedule.ScheduleOtaInstallUseCase
import flags.FlagProvider
import kotlinx.coroutines.CoroutineScope

internal fun OtaScheduleViewOrchestrator.Companion.createOrchestrator(
    args: OtaScheduleView.Companion.OtaScheduleViewArguments,
    presentable: OtaScheduleContract.OtaScheduleActions,
    navigation: OtaScheduleNavigation,
    analytics: OtaScheduleAnalytics,
    scheduleOtaInstallation: ScheduleOtaInstallUseCase,
    getOtaInstallTimer: OtaInstallTimerProvider,
    networkAvailability: FlagProvider,
    viewCoroutineScope: CoroutineScope
): OtaScheduleViewOrchestrator {
    return OtaScheduleViewOrchestratorImpl(
        args = args,
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        scheduleOtaInstallation = scheduleOtaInstallation,
        getOtaInstallTimer = getOtaInstallTimer,
        networkAvailability = networkAvailability,
        viewCoroutineScope = viewCoroutineScope
    )
}
