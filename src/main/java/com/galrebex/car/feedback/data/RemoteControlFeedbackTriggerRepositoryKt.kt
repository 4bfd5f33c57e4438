/*
 * Builds the VinActionHandler from lock, remote-feedback, vehicle-status, climate, charge, timer,
 * honk-and-flash, sunroof, window, tailgate and send-to-car dependencies. The factory adds no
 * logic of its own: it forwards every argument to the implementation constructor. Nearly every
 * argument keeps its own name, except supportsSoldeRoRework, which becomes isSoldeRoSupported. In
 * the Koin module, remoteControlFeedbackRepository resolves to the singleton VehicleActionHandler.
 * The built trigger repository therefore shares one feedback instance with every other observer of
 * that handler.
 */
package com.galrebex.car.feedback.data

import dalralix.repository.VinStatusRepository
import com.galrebex.car.charge.braderel.domain.usecase.ChargeHistory
import com.galrebex.car.charge.braderel.domain.usecase.ChargePlanUseCase
import com.galrebex.car.charge.braderel.domain.usecase.ChargeSettings
import com.galrebex.car.charge.braderel.domain.usecase.GetChargeLimitUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetChargePropertiesUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetTimerErrorsUseCase
import com.galrebex.car.climate.domain.usecase.GetTimerStatusUseCase
import com.galrebex.car.climate.domain.usecase.IsClimateSupportedUseCase
import com.galrebex.car.climate.domain.usecase.ObserveClimateStartStopUseCase
import com.galrebex.car.soldero.domain.usecase.GetSoldeRoErrorUseCase
import com.galrebex.car.soldero.domain.usecase.RemoteStartAllowedUseCase
import com.galrebex.car.feedback.data.usecase.VehicleActionProvider
import com.galrebex.car.honkandflash.HonkAndFlashService
import com.galrebex.car.tailgate.TailgateRepository
import com.galrebex.car.cloud.repository.SendToCarRepository
import com.galrebex.car.windowsandsunroof.sunroof.SunroofControlRepository
import com.galrebex.car.windowsandsunroof.windows.WindowsControlRepository
import app.vehicle.actions.VehicleActionHandler
import app.vehicle.actions.VinActionHandler
import kotlinx.coroutines.CoroutineScope
import app.vehicle.alarm.VehicleAlarmController

/**
 * The numbered group comments only order the parameters for reading, and the module's call uses
 * named arguments, so reordering them does not affect it. Koin fills each argument by its declared
 * type rather than its name. For example, getEvteRelErrorsUseCase receives whatever ChargeHistory
 * is bound, and getClimateTimersVehicleAction receives a fresh VehicleActionProvider from the
 * factory binding.
 */
internal fun VinActionHandler.Companion.createRemoteControlFeedbackTriggerRepository(
    // 1) Locks and doors
    locksRepository: VehicleAlarmController,

    // 2) Remote feedback
    remoteControlFeedbackRepository: VehicleActionHandler,

    applicationCoroutineScope: CoroutineScope,
    dalraLixRepository: VinStatusRepository,
    supportsSoldeRoRework: RemoteStartAllowedUseCase,
    getSoldeRoError: GetSoldeRoErrorUseCase,
    // 3) Climate
    getClimateNotificationUseCase: ObserveClimateStartStopUseCase,
    isClimateSupported: IsClimateSupportedUseCase,

    // 4) Charge
    getChargePropertiesUseCase: GetChargePropertiesUseCase,
    chargeLimitUseCase: GetChargeLimitUseCase,
    getEvteRelErrorsUseCase: ChargeHistory,
    clearEvteRelErrorsUseCase: ChargeSettings,
    getTelviMexErrorsUseCase: GetTimerErrorsUseCase,
    clearTelviMexErrorsUseCase: ChargePlanUseCase,

    // 5) Timers
    getCyviVexSettingsSaveStatusUseCase: GetTimerStatusUseCase,
    getClimateTimersVehicleAction: VehicleActionProvider,

    // 6) Honk and flash, windows and sunroof
    honkAndFlashRepository: HonkAndFlashService,
    sunroofControlRepository: SunroofControlRepository,
    windowsControlRepository: WindowsControlRepository,

    // 7) Tailgate
    tailgateRepository: TailgateRepository,

    // 8) Send to Car
    sendToCarRepository: SendToCarRepository,
): VinActionHandler {
    // Arguments are passed by name, so renaming a constructor parameter of the implementation
    // requires the matching change here. Keep the isSoldeRoSupported mapping in mind when tracing
    // that value.
    return RemoteControlFeedbackTriggerRepositoryImpl(
        locksRepository = locksRepository,
        remoteControlFeedbackRepository = remoteControlFeedbackRepository,
        applicationCoroutineScope = applicationCoroutineScope,
        dalraLixRepository = dalraLixRepository,
        isSoldeRoSupported = supportsSoldeRoRework,
        getSoldeRoError = getSoldeRoError,
        getClimateNotificationUseCase = getClimateNotificationUseCase,
        isClimateSupported = isClimateSupported,
        getChargePropertiesUseCase = getChargePropertiesUseCase,
        chargeLimitUseCase = chargeLimitUseCase,
        getEvteRelErrorsUseCase = getEvteRelErrorsUseCase,
        clearEvteRelErrorsUseCase = clearEvteRelErrorsUseCase,
        getTelviMexErrorsUseCase = getTelviMexErrorsUseCase,
        clearTelviMexErrorsUseCase = clearTelviMexErrorsUseCase,
        getCyviVexSettingsSaveStatusUseCase = getCyviVexSettingsSaveStatusUseCase,
        getClimateTimersVehicleAction = getClimateTimersVehicleAction,
        honkAndFlashRepository = honkAndFlashRepository,
        sunroofControlRepository = sunroofControlRepository,
        windowsControlRepository = windowsControlRepository,
        tailgateRepository = tailgateRepository,
        sendToCarRepository = sendToCarRepository,
    )
}
