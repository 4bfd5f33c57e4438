/*
 * Registers with Koin one shared OTA schedule repository, built over a gRPC stub provider with its
 * own background scope, and one shared reminder-dialog cache over the Android context. Every other
 * binding is a fresh factory instance that wraps one method reference taken from one of those two
 * singletons.
 */
package com.galrebex.car.software.data.ota.schedule

import com.galrebex.car.cloud.software.otaScheduleService
import com.galrebex.car.software.domain.ota.schedule.ConnectivityChecker
import com.galrebex.car.software.domain.ota.schedule.InstallOtaPort
import com.galrebex.car.software.domain.ota.schedule.InstallOtaUseCase
import com.galrebex.car.software.domain.ota.schedule.OtaInstallTimerProvider
import com.galrebex.car.software.domain.ota.schedule.ScheduleOtaInstallUseCase
import com.galrebex.car.software.domain.ota.schedule.ScheduledAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import logging.DefaultLogger
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val otaScheduleModule =
    module {
        single {
            // The scope's SupervisorJob keeps one failed child coroutine from cancelling the
            // others; no clock is passed, so the system default zone clock applies.
            OtaScheduleRepository.createOtaScheduleRepository(
                grpc = otaScheduleService(),
                coroutineApplicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
                logger = DefaultLogger,
            )
        }
        // Binding only the method reference limits each consumer to that one repository operation.
        factory { OtaInstallTimerProvider(get<OtaScheduleRepository>()::getOtaInstallTimer) }
        factory { ScheduleOtaInstallUseCase(get<OtaScheduleRepository>()::scheduleOtaInstallation) }
        factory { InstallOtaUseCase(get<OtaScheduleRepository>()::cancelOtaInstallation) }
        factory { InstallOtaPort(get<OtaScheduleRepository>()::installOtaUpdateNow) }
        // Declared single, so every bound reminder function shares this cache.
        single { OtaReminderDialogCache(androidContext().reminderDialogCache) }
        factory { ScheduledAction(get<OtaReminderDialogCache>()::saveOtaReminderShown) }
        factory { ConnectivityChecker(get<OtaReminderDialogCache>()::isReminderShown) }
    }
