/*
 * Turns per-VIN status streams from locks, sunroof, windows, tailgate, remote engine start,
 * climate, charging, honk-and-flash and send-to-car into VehicleAction reports, all passed to one
 * VehicleActionHandler through dispatchAction. refreshVehicle starts one collector per stream in
 * the application scope, and each collector's Job is folded into a per-VIN map entry, so
 * cancelling that entry stops every collector registered for the VIN. refreshAll cancels and
 * clears these entries, after which refreshVehicle must be called again to resume feedback. The
 * charge-limit collector is started and stopped while running, as the vehicle's charge-limit
 * support changes. Most streams report only failures, while a few also report completion (Idle),
 * progress or a notification.
 */
package com.galrebex.car.feedback.data

import app.evterel.ChargeLimitLoadState
import app.evterel.GarleTiaError
import app.evterel.TimerError
import app.climate.state.ClimateNotification
import app.climate.state.SaveState
import app.state.OperationState
import app.vehicle.actions.VehicleActionHandler
import app.vehicle.actions.VinActionHandler
import app.vehicle.alarm.VehicleAlarmController
import dalralix.repository.VinStatusRepository
import dradafen.state.LockErrorState
import dradafen.state.ReadyToUnlockState
import soldero.domain.entity.SoldeRoError
import feedback.domain.action.VehicleAction
import feedback.domain.action.VehicleActionStatus

import com.galrebex.car.charge.braderel.domain.usecase.ChargeHistory
import com.galrebex.car.charge.braderel.domain.usecase.ChargePlanUseCase
import com.galrebex.car.charge.braderel.domain.usecase.ChargeSettings
import com.galrebex.car.charge.braderel.domain.usecase.GetChargeLimitUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetChargePropertiesUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetTimerErrorsUseCase
import com.galrebex.car.climate.domain.entity.ClimateNotificationContext
import com.galrebex.car.climate.domain.entity.ClimateNotificationType
import com.galrebex.car.climate.domain.usecase.GetTimerStatusUseCase
import com.galrebex.car.climate.domain.usecase.IsClimateSupportedUseCase
import com.galrebex.car.climate.domain.usecase.ObserveClimateStartStopUseCase
import com.galrebex.car.cloud.repository.SendToCarRepository
import com.galrebex.car.soldero.domain.entity.ErsErrorContext
import com.galrebex.car.soldero.domain.entity.ErsErrorType
import com.galrebex.car.soldero.domain.usecase.GetSoldeRoErrorUseCase
import com.galrebex.car.soldero.domain.usecase.RemoteStartAllowedUseCase
import com.galrebex.car.feedback.data.usecase.VehicleActionProvider
import com.galrebex.car.feedback.domain.entity.UpdateAction
import com.galrebex.car.feedback.domain.entity.VehicleActionFailureType
import com.galrebex.car.feedback.domain.entity.VehicleActionNotificationType
import com.galrebex.car.feedback.domain.entity.VehicleActionType
import com.galrebex.car.honkandflash.HonkAndFlashAction
import com.galrebex.car.honkandflash.HonkAndFlashService
import com.galrebex.car.honkandflash.HonkFlashSignal
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.locks.domain.entity.DradaFenInvocationStatus.Settled.ErrorType
import com.galrebex.car.tailgate.TailgateFailure
import com.galrebex.car.tailgate.TailgateRepository
import com.galrebex.car.windowsandsunroof.sunroof.SunroofCommand
import com.galrebex.car.windowsandsunroof.sunroof.SunroofControlRepository
import com.galrebex.car.windowsandsunroof.windows.WindowsCommand
import com.galrebex.car.windowsandsunroof.windows.WindowsControlRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Implementations of [VinActionHandler] which uses available local data sources to report error
 * states and completed states of the specific user actions.
 */
internal class RemoteControlFeedbackTriggerRepositoryImpl(
    private val locksRepository: VehicleAlarmController,
    private val remoteControlFeedbackRepository: VehicleActionHandler,
    private val applicationCoroutineScope: CoroutineScope,
    private val dalraLixRepository: VinStatusRepository,
    private val isSoldeRoSupported: RemoteStartAllowedUseCase,
    private val getSoldeRoError: GetSoldeRoErrorUseCase,
    private val getClimateNotificationUseCase: ObserveClimateStartStopUseCase,
    private val isClimateSupported: IsClimateSupportedUseCase,
    private val getChargePropertiesUseCase: GetChargePropertiesUseCase,
    private val chargeLimitUseCase: GetChargeLimitUseCase,
    private val getEvteRelErrorsUseCase: ChargeHistory,
    private val clearEvteRelErrorsUseCase: ChargeSettings,
    private val getTelviMexErrorsUseCase: GetTimerErrorsUseCase,
    private val clearTelviMexErrorsUseCase: ChargePlanUseCase,
    private val getCyviVexSettingsSaveStatusUseCase: GetTimerStatusUseCase,
    private val getClimateTimersVehicleAction: VehicleActionProvider,
    private val honkAndFlashRepository: HonkAndFlashService,
    private val sunroofControlRepository: SunroofControlRepository,
    private val windowsControlRepository: WindowsControlRepository,
    private val tailgateRepository: TailgateRepository,
    private val sendToCarRepository: SendToCarRepository,

) : VinActionHandler {
    /**
     * Observer jobs keyed by VIN string. There is one entry per VIN, and a later registration for
     * the same VIN replaces it with a job whose cancellation also cancels the earlier entry.
     */
    private val jobs = HashMap<String, Job>()
    /**
     * Holds the charge-location and global charge-timer error collectors, kept apart from the
     * other observers. There is one entry per VIN, and a later registration also cancels the earlier.
     */
    private val collectorJobs = HashMap<String, Job>()

    /**
     * Holds at most one charge-limit collector per VIN, so observeSupportedChargeLimitStatus can
     * stop it when support changes; the same job is also registered in jobs.
     */
    private val chargeLimitJobs = HashMap<String, Job>()

    /**
     * Stores job under vin and returns the entry it replaced, or null if there was none. With no
     * earlier entry the job is stored as is. Otherwise a fresh Job is stored whose completion
     * handler cancels both the earlier entry and the new job. Example: registering A then B for
     * "V1" stores J1 covering A and B; registering C then stores J2 covering J1 and C, so
     * cancelling J2 cancels A, B and C.
     */
    private fun HashMap<String, Job>.putJoined(vin: String, job: Job): Job? {
        val previous = this[vin] ?: return put(vin, job)
        // The fresh Job has no parent and only completes when cancelled, so it works purely as a
        // handle for cancelling the chain.
        return put(vin, Job().apply { invokeOnCompletion { previous.cancel(); job.cancel() } })
    }

    /**
     * Puts a job into collectorJobs, the map used for the charge-location and charge-timer error
     * collectors.
     */
    private fun registerCollectorJob(collectorJob: Job, vin: String) =
        collectorJobs.putJoined(vin, collectorJob)

    /**
     * Puts a job into jobs, the map used by every observer registered through registerForVin.
     */
    private fun registerJob(collectorJob: Job, vin: String) = jobs.putJoined(vin, collectorJob)

    /**
     * Cancels and forgets every job in both maps. Calling refreshVehicle again for a VIN starts its
     * observers over.
     */
    override fun refreshAll() {
        // Each map goes to cancelJobs in turn, which empties it.
        listOf(
            jobs,
            collectorJobs,
        ).forEach(action = ::cancelJobs)
    }

    /**
     * The job is cancelled before its entry is removed; a VIN with no entry is a no-op apart from
     * the remove call.
     */
    private fun cancelJobFor(jobs: HashMap<String, Job>, vin: String) {
        jobs[vin]?.also {
            it.cancel()
        }
        jobs.remove(vin)
    }

    private fun cancelJobs(jobs: HashMap<String, Job>) {
        // The keys are copied to a list first because cancelJobFor removes entries while the loop
        // runs, and iterating the HashMap's live key set while removing would throw
        // ConcurrentModificationException.
        jobs.keys.toList().forEach { cancelJobFor(jobs, it) }
    }

    /**
     * Every call adds a new set of collectors for the VIN on top of any still registered, since
     * putJoined chains rather than cancels; call refreshAll first to replace rather than add.
     */
    override fun refreshVehicle(vin: Vin) {
        // The observe calls each launch their own collector and return at once, so this coroutine
        // ends after registering them; the support checks run inside it.
        applicationCoroutineScope.launch {
            observeLocksInvocationStatus(vin.value)
            observeSunroofInvocationStatus(vin.value)
            observeWindowsInvocationStatus(vin.value)
            observeTailgateInvocationStatus(vin.value)
            // Remote-start support is checked once per refresh, so a change in support takes
            // effect only on the next refreshVehicle.
            if (isSoldeRoSupported(vin)) {
                observeSoldeRoError(vin)
            }
            // The climate notification, climate settings save and climate timer action collectors
            // are only started when climate is supported at refresh time.
            if (isClimateSupported(vin)) {
                observeClimateNotification(vin)
                observeClimateSettingsSaveStatus(vin.value)
                observeCyviVexVehicleAction(vin)
            }
            // These collectors start for every VIN regardless of support checks; the charge-limit
            // collector decides for itself whether to observe.
            observeDalraLixFeedbackFlow(vin.value)
            observeSupportedChargeLimitStatus(vin)
            observeEvteRelError(vin)
            observeTelviMexError(vin)
            observeHonkAndFlash(vin.value)
            observeSendToCar(vin.value)
        }
    }

    /**
     * LockErrorState becomes a failure report for Lock or Unlock, and ReadyToUnlockState becomes
     * an Unlock update asking to pull the trunk handle; all other states are ignored.
     */
    private fun observeLocksInvocationStatus(vin: String) {
        locksRepository.observeStatus(vin).onEach {
            when (it) {
                is LockErrorState -> reportLockError(it.errorType)
                is ReadyToUnlockState -> {
                    // The state's until value is passed on as the report's visibleUntil.
                    reportUnlock(it.until)
                }

                else -> {} // No need to report in any other case
            }
        }.launchIn(applicationCoroutineScope).registerForVin(vin)
    }

    /**
     * HonkAndFlashAction emissions are reported as failures and HonkFlashSignal emissions as
     * completed (Idle) actions; any other value is ignored.
     */
    private fun observeHonkAndFlash(vin: String) {
        honkAndFlashRepository.observeStatus(vin).onEach {
            when (it) {
                is HonkAndFlashAction -> {
                    // Report error if the last action was not successful
                    handleHonkAndFlashAction(it)
                }
                is HonkFlashSignal -> {
                    handleHonkFlashSignal(it)
                }
                else -> {
                    // do nothing
                }
            }
        }.launchIn(applicationCoroutineScope).registerForVin(vin)
    }

    /**
     * Each signal kind maps to the action type of the same name with Idle status, which is how a
     * finished honk, flash or honk-and-flash is reported.
     */
    private fun handleHonkFlashSignal(signal: HonkFlashSignal) {
        when (signal) {
            is HonkFlashSignal.HonkAndFlash -> {
                remoteControlFeedbackRepository.dispatchAction(
                    VehicleAction(
                        type = VehicleActionType.HonkAndFlash,
                        status = VehicleActionStatus.Idle
                    )
                )
            }

            is HonkFlashSignal.Honk -> {
                remoteControlFeedbackRepository.dispatchAction(
                    VehicleAction(
                        type = VehicleActionType.Honk,
                        status = VehicleActionStatus.Idle
                    )
                )
            }

            is HonkFlashSignal.Flash -> {
                remoteControlFeedbackRepository.dispatchAction(
                    VehicleAction(
                        type = VehicleActionType.Flash,
                        status = VehicleActionStatus.Idle
                    )
                )
            }
        }
    }

    /**
     * Each action kind maps to the action type of the same name, failed with its own failure type:
     * HonkAndFlashError, HonkError or FlashError.
     */
    private fun handleHonkAndFlashAction(action: HonkAndFlashAction) {
        when (action) {
            is HonkAndFlashAction.HonkAndFlash -> {
                remoteControlFeedbackRepository.dispatchAction(
                    VehicleAction(
                        type = VehicleActionType.HonkAndFlash,
                        status = VehicleActionStatus.Failed(VehicleActionFailureType.HonkAndFlashError)
                    )
                )
            }

            is HonkAndFlashAction.Honk -> {
                remoteControlFeedbackRepository.dispatchAction(
                    VehicleAction(
                        type = VehicleActionType.Honk,
                        status = VehicleActionStatus.Failed(VehicleActionFailureType.HonkError)
                    )
                )
            }

            is HonkAndFlashAction.Flash -> {
                remoteControlFeedbackRepository.dispatchAction(
                    VehicleAction(
                        type = VehicleActionType.Flash,
                        status = VehicleActionStatus.Failed(VehicleActionFailureType.FlashError)
                    )
                )
            }
        }
    }

    /**
     * Only finished operations are reported: success as an Idle SendToCar action and error as a
     * SendToCar failure, while the idle and started states send nothing.
     */
    private fun observeSendToCar(vin: String) {
        sendToCarRepository.observeStatus(vin).onEach {
            when (it) {
                OperationState.IdleState -> {
                    // do nothing
                }

                OperationState.StartedState -> {
                    // do nothing
                }

                OperationState.SuccessState -> {
                    remoteControlFeedbackRepository.dispatchAction(
                        VehicleAction(
                            type = VehicleActionType.SendToCar,
                            status = VehicleActionStatus.Idle
                        )
                    )
                }

                OperationState.ErrorState -> {
                    remoteControlFeedbackRepository.dispatchAction(
                        VehicleAction(
                            type = VehicleActionType.SendToCar,
                            status = VehicleActionStatus.Failed(VehicleActionFailureType.SendToCarError)
                        )
                    )
                }
            }
        }.launchIn(applicationCoroutineScope).registerForVin(vin)
    }

    /**
     * Shared by the save-status collector, which passes InProgress, Idle or a failure as
     * saveStatus.
     */
    private fun reportClimateSettingsSave(saveStatus: VehicleActionStatus) {
        remoteControlFeedbackRepository.dispatchAction(
            VehicleAction(
                type = VehicleActionType.SaveClimateSettings,
                status = saveStatus
            )
        )
    }

    /**
     * Reports an Unlock update with the PullTrunkHandle update action, shown until the given
     * value.
     */
    private fun reportUnlock(until: Long) {
        remoteControlFeedbackRepository.dispatchAction(
            VehicleAction(
                type = VehicleActionType.Unlock,
                status = VehicleActionStatus.Update(updateAction = UpdateAction.PullTrunkHandle),
                visibleUntil = until,
            )
        )
    }

    /**
     * Called only from observeChargeLimit when a loaded charge limit carries an error.
     */
    private fun reportChargeLimitError() {
        remoteControlFeedbackRepository.dispatchAction(
            VehicleAction(
                type = VehicleActionType.SaveChargeLimit,
                status = VehicleActionStatus.Failed(VehicleActionFailureType.ChargeLimitCouldNotBeSet),
            )
        )
    }

    /**
     * Every emission after filterNotNull() becomes one failure report. The action type follows the error
     * context.
     */
    private fun observeSoldeRoError(vin: Vin) {
        // Registered in jobs, so refreshAll stops it along with the other per-VIN observers.
        getSoldeRoError.observeSoldeRoError(vin)
            .filterNotNull()
            .onEach(::reportSoldeRoError)
            .launchIn(applicationCoroutineScope)
            .registerForVin(vin.value)
    }

    /**
     * Every status emission is reported as a failure, with the action type and failure type taken
     * from the emitted value itself.
     */
    private fun observeDalraLixFeedbackFlow(vin: String) {
        dalraLixRepository.observeStatus(vin)
            .onEach {
                remoteControlFeedbackRepository.dispatchAction(
                    VehicleAction(
                        type = it.actionType,
                        status = VehicleActionStatus.Failed(it.actionFailureType)
                    )
                )
            }
            .launchIn(applicationCoroutineScope)
            .registerForVin(vin)
    }

    /**
     * Each emission goes to reportClimateNotification, which produces either a failure or a
     * notification.
     */
    private fun observeClimateNotification(vin: Vin) {
        getClimateNotificationUseCase.observeClimateStartStop(vin)
            .onEach(::reportClimateNotification)
            .launchIn(applicationCoroutineScope)
            .registerForVin(vin.value)
    }

    /**
     * Actions from the provider are forwarded to the handler unchanged.
     */
    private fun observeCyviVexVehicleAction(vin: Vin) {
        getClimateTimersVehicleAction.observeVehicleActions(vin)
            .onEach { action ->
                remoteControlFeedbackRepository.dispatchAction(action)
            }
            .launchIn(applicationCoroutineScope)
            .registerForVin(vin.value)
    }

    private fun observeClimateSettingsSaveStatus(vin: String) {
        // Idle is filtered out, so idle states never reach the feedback handler. Saving maps
        // to InProgress, success to Idle, and Error to Failed with UnknownError.
        getCyviVexSettingsSaveStatusUseCase(Vin(vin))
            .filter { it !is SaveState.Idle }
            .onEach {
                // The else branch drops any state not listed here, which after the filter means
                // any other SaveState subtype.
                when (it) {
                    SaveState.Saving ->
                        reportClimateSettingsSave(VehicleActionStatus.InProgress)

                    SaveState.Success ->
                        reportClimateSettingsSave(VehicleActionStatus.Idle)

                    SaveState.Error ->
                        reportClimateSettingsSave(
                            VehicleActionStatus.Failed(VehicleActionFailureType.UnknownError)
                        )

                    else -> {}
                }
            }
            .launchIn(applicationCoroutineScope)
            .registerForVin(vin)
    }

    /**
     * Any CloseSunroof or OpenSunroof value on this stream is reported as a failure of that
     * command; other values are ignored.
     */
    private fun observeSunroofInvocationStatus(vin: String) {
        sunroofControlRepository.getSunroofInvocationStatus(vin)
            .onEach {
                when (it) {
                    is SunroofCommand.CloseSunroof -> {
                        reportSunroofError(it)
                    }

                    is SunroofCommand.OpenSunroof -> {
                        reportSunroofError(it)
                    }

                    else -> {}
                }
            }
            .launchIn(applicationCoroutineScope)
            .registerForVin(vin)
    }

    /**
     * Any CloseWindows or OpenWindows value on this stream is reported as a failure of that
     * command; other values are ignored.
     */
    private fun observeWindowsInvocationStatus(vin: String) {
        windowsControlRepository.getWindowsInvocationStatus(vin)
            .onEach {
                when (it) {
                    is WindowsCommand.CloseWindows -> {
                        reportWindowsError(it)
                    }

                    is WindowsCommand.OpenWindows -> {
                        reportWindowsError(it)
                    }

                    else -> {}
                }
            }
            .launchIn(applicationCoroutineScope)
            .registerForVin(vin)
    }

    private fun observeTailgateInvocationStatus(vin: String) {
        tailgateRepository.getTailgateInvocationStatus(vin)
            .onEach {
                // Only the Tailgate failure is reported. Other values emitted here are ignored.
                when (it) {
                    is TailgateFailure.Tailgate -> {
                        reportTailgateError(it)
                    }

                    else -> {}
                }
            }
            .launchIn(applicationCoroutineScope)
            .registerForVin(vin)
    }

    /**
     * The launched job is stored in chargeLimitJobs before it is registered in jobs; also returns
     * the job itself, so both maps hold the same instance.
     */
    private fun observeChargeLimit(vin: Vin) {
        chargeLimitUseCase.getChargeLimit(vin)
            .onEach {
                // Only a Loaded state with hasError is reported; other states, and loaded states
                // without an error, send nothing.
                if (it.isLoadedWithError()) reportChargeLimitError()
            }
            .launchIn(applicationCoroutineScope)
            .also { chargeLimitJobs[vin.value] = it }
            .registerForVin(vin.value)
    }

    /**
     * clearErrors is called before the error flow is collected, and the collector goes into
     * collectorJobs instead of jobs.
     */
    private fun observeEvteRelError(vin: Vin) {
        clearEvteRelErrorsUseCase.clearErrors(vin)
        getEvteRelErrorsUseCase.getErrors(vin)
            .onEach(::reportEvteRelError)
            .launchIn(applicationCoroutineScope)
            .registerForConnectable(vin)
    }

    /**
     * Same order as the charge-location errors: clearErrors runs first, then the timer error flow
     * is collected into collectorJobs.
     */
    private fun observeTelviMexError(vin: Vin) {
        clearTelviMexErrorsUseCase.clearErrors(vin)
        getTelviMexErrorsUseCase.getErrors(vin)
            .onEach(::reportTelviMexError)
            .launchIn(applicationCoroutineScope)
            .registerForConnectable(vin)
    }

    /**
     * Only changes in supportsChargeLimit reach onEach. Example: emissions true, true, false start
     * the charge-limit collector on the first true, skip the second, and on false cancel it
     * without starting a new one.
     */
    private fun observeSupportedChargeLimitStatus(vin: Vin) {
        getChargePropertiesUseCase.getChargeProperties(vin)
            .map { it.supportsChargeLimit }
            .distinctUntilChanged()
            .onEach {
                // The old collector is removed and cancelled before any new one starts, so at most
                // one runs per VIN; it also stays in its jobs chain, where a later cancel of the
                // already cancelled job has no effect.
                chargeLimitJobs.remove(vin.value)?.cancel()
                if (it) observeChargeLimit(vin)
            }
            .launchIn(applicationCoroutineScope)
            .registerForVin(vin.value)
    }

    /**
     * Start and Running errors both count as a failed remote engine start, and Stop errors as a
     * failed remote stop; the failure type comes from ersFailureType.
     */
    private fun reportSoldeRoError(ersError: SoldeRoError) {
        val action = when (ersError.context) {
            ErsErrorContext.Start, ErsErrorContext.Running ->
                VehicleActionType.StartEngineRemotely
            ErsErrorContext.Stop -> VehicleActionType.StopEngineRemotely
        }

        val vehicleStatus = VehicleActionStatus.Failed(ersFailureType(ersError.type))
        remoteControlFeedbackRepository.dispatchAction(VehicleAction(action, vehicleStatus))
    }

    /**
     * Start and Running map to StartClimate, Stop to StopClimate and SettingsUpdate to
     * UpdateClimateSettings.
     */
    private fun reportClimateNotification(climateNotification: ClimateNotification) {
        val action = when (climateNotification.context) {
            ClimateNotificationContext.Start, ClimateNotificationContext.Running ->
                VehicleActionType.StartClimate

            ClimateNotificationContext.Stop -> VehicleActionType.StopClimate
            ClimateNotificationContext.SettingsUpdate -> VehicleActionType.UpdateClimateSettings
        }

        // CLIMATE_ALREADY_COMFORTABLE is handled here as a notification, not a failure, so its
        // UnknownError mapping in climateNotificationFailure is never reached from this method;
        // every other type is reported as a failure.
        val vehicleStatus = if (climateNotification.type == ClimateNotificationType.CLIMATE_ALREADY_COMFORTABLE) {
            VehicleActionStatus.Notification(VehicleActionNotificationType.NoNeedToStartClimateNotification)
        } else {
            VehicleActionStatus.Failed(climateNotificationFailure(climateNotification.type))
        }

        remoteControlFeedbackRepository.dispatchAction(VehicleAction(action, vehicleStatus))
    }

    /**
     * Both whens branch on the same subtype: a Lock error gives the Lock action with its reason
     * mapped by lockErrorType, and an Unlock error gives Unlock with unlockErrorType.
     */
    private fun reportLockError(errorType: ErrorType) {
        val action = when (errorType) {
            is ErrorType.Lock -> VehicleActionType.Lock
            is ErrorType.Unlock -> VehicleActionType.Unlock
        }
        val status = when (errorType) {
            is ErrorType.Lock -> errorType.reason.lockErrorType()
            is ErrorType.Unlock -> errorType.reason.unlockErrorType()
        }

        remoteControlFeedbackRepository.dispatchAction(
            VehicleAction(action, VehicleActionStatus.Failed(status))
        )
    }

    /**
     * Both commands report UnknownError; the command only picks the action type.
     */
    private fun reportSunroofError(sunroofCommand: SunroofCommand) {
        val action = when (sunroofCommand) {
            SunroofCommand.CloseSunroof -> {
                VehicleActionType.CloseSunroof
            }

            SunroofCommand.OpenSunroof -> {
                VehicleActionType.OpenSunroof
            }
        }
        val status = when (sunroofCommand) {
            SunroofCommand.CloseSunroof,
            SunroofCommand.OpenSunroof,
                -> {
                VehicleActionFailureType.UnknownError
            }
        }
        remoteControlFeedbackRepository.dispatchAction(
            VehicleAction(action, VehicleActionStatus.Failed(status))
        )
    }

    /**
     * Both commands report UnknownError; the command only picks the action type.
     */
    private fun reportWindowsError(windowsCommand: WindowsCommand) {
        val action = when (windowsCommand) {
            WindowsCommand.CloseWindows -> {
                VehicleActionType.CloseWindows
            }

            WindowsCommand.OpenWindows -> {
                VehicleActionType.OpenWindows
            }
        }
        val status = when (windowsCommand) {
            WindowsCommand.CloseWindows,
            WindowsCommand.OpenWindows,
                -> {
                VehicleActionFailureType.UnknownError
            }
        }
        remoteControlFeedbackRepository.dispatchAction(
            VehicleAction(action, VehicleActionStatus.Failed(status))
        )
    }

    private fun reportTailgateError(tailgateFailure: TailgateFailure) {
        // Tailgate is the only failure. It always maps to Tailgate with UnknownError.
        val action = when (tailgateFailure) {
            is TailgateFailure.Tailgate -> {
                VehicleActionType.Tailgate
            }
        }
        val status = when (tailgateFailure) {
            is TailgateFailure.Tailgate -> {
                VehicleActionFailureType.UnknownError
            }
        }
        remoteControlFeedbackRepository.dispatchAction(
            VehicleAction(action, VehicleActionStatus.Failed(status))
        )
    }

    /**
     * Every charge-location error is reported with InternalError; the error only picks the action
     * type, and CreateTimerError and UpdateTimerError share SaveEvteRelTimer.
     */
    private fun reportEvteRelError(error: GarleTiaError) {
        val action = when (error) {
            GarleTiaError.UpdateLocationError ->
                VehicleActionType.UpdateEvteRel
            GarleTiaError.DeleteLocationError ->
                VehicleActionType.DeleteEvteRel
            GarleTiaError.DeleteTimerError ->
                VehicleActionType.DeleteEvteRelTimer
            GarleTiaError.AddDepartureTimeError ->
                VehicleActionType.AddEvteRelDepartureTime
            GarleTiaError.UpdateDepartureTimeError ->
                VehicleActionType.UpdateEvteRelDepartureTime
            GarleTiaError.DeleteDepartureTimeError ->
                VehicleActionType.DeleteEvteRelDepartureTime
            GarleTiaError.UpdateActiveScheduleTypeError ->
                VehicleActionType.UpdateEvteRelActiveScheduleType
            GarleTiaError.CreateTimerError,
            GarleTiaError.UpdateTimerError ->
                VehicleActionType.SaveEvteRelTimer
        }
        remoteControlFeedbackRepository.dispatchAction(
            VehicleAction(action, VehicleActionStatus.Failed(VehicleActionFailureType.InternalError))
        )
    }

    /**
     * Every timer error is reported with InternalError; the error only picks which timer action
     * failed.
     */
    private fun reportTelviMexError(error: TimerError) {
        val action = when (error) {
            TimerError.UpdateTimerError ->
                VehicleActionType.SaveTelviMex
            TimerError.EnableTimerError ->
                VehicleActionType.EnableTelviMex
            TimerError.DisableTimerError ->
                VehicleActionType.DisableTelviMex
        }
        remoteControlFeedbackRepository.dispatchAction(
            VehicleAction(action, VehicleActionStatus.Failed(VehicleActionFailureType.InternalError))
        )
    }

    /**
     * Observers registered here go into jobs, which refreshAll clears.
     */
    private fun Job.registerForVin(vin: String) = registerJob(this, vin)
    /**
     * Observers registered here go into collectorJobs, which refreshAll also clears.
     */
    private fun Job.registerForConnectable(vin: Vin) = registerCollectorJob(this, vin.value)
}

/**
 * Maps central lock errors to [VehicleActionFailureType].
 */
private fun ErrorType.Lock.LockError.lockErrorType(): VehicleActionFailureType {
    // Unspecified becomes the generic UnknownError; the other two reasons keep lock-specific
    // failure types.
    return when (this) {
        ErrorType.Lock.LockError.CarInUse -> VehicleActionFailureType.CarInUseLockError
        ErrorType.Lock.LockError.Unspecified -> VehicleActionFailureType.UnknownError
        ErrorType.Lock.LockError.DoorsOpen -> VehicleActionFailureType.DoorsOpenLockError
    }
}

/**
 * Unlock reasons have no doors-open case; Unspecified becomes UnknownError.
 */
private fun ErrorType.Unlock.UnlockError.unlockErrorType(): VehicleActionFailureType {
    return when (this) {
        ErrorType.Unlock.UnlockError.CarInUse -> VehicleActionFailureType.CarInUseUnlockError
        ErrorType.Unlock.UnlockError.Unspecified -> VehicleActionFailureType.UnknownError
    }
}

/**
 * Whether the [ChargeLimitLoadState] is loaded but carries an error
 */
private fun ChargeLimitLoadState.isLoadedWithError() = this is ChargeLimitLoadState.Loaded && hasError

/**
 * Used to get [VehicleActionFailureType] from [ErsErrorType]
 */
private fun ersFailureType(ersError: ErsErrorType): VehicleActionFailureType {
    // Each remote-start error type has its own failure type except CLASSIC_INVOCATION_ERROR and
    // UNKNOWN, which share UnknownError.
    return when (ersError) {
        ErsErrorType.WRONG_USAGE_MODE -> VehicleActionFailureType.WrongUsageModeError
        ErsErrorType.BUSY -> VehicleActionFailureType.BusyError
        ErsErrorType.INTERNAL -> VehicleActionFailureType.InternalError
        ErsErrorType.PROVISISONING -> VehicleActionFailureType.ProvisioningError
        ErsErrorType.DATA_SHARING -> VehicleActionFailureType.DataSharingError
        ErsErrorType.TIME_NOT_SYNCED -> VehicleActionFailureType.TimeNotSyncedError
        ErsErrorType.DOOR_OPEN -> VehicleActionFailureType.DoorsOpen
        ErsErrorType.CAR_UNLOCKED -> VehicleActionFailureType.CarUnlocked
        ErsErrorType.KEY_IN_CAR -> VehicleActionFailureType.KeyInCar
        ErsErrorType.INCORRECT_GEAR -> VehicleActionFailureType.IncorrectGear
        ErsErrorType.USER_IN_CAR -> VehicleActionFailureType.UserInCar
        ErsErrorType.LOW_FUEL -> VehicleActionFailureType.LowFuel
        ErsErrorType.LOW_BATTERY -> VehicleActionFailureType.LowBattery
        ErsErrorType.LOW_COOLANT -> VehicleActionFailureType.LowCoolant
        ErsErrorType.ENGINE_OUT_OF_ORDER -> VehicleActionFailureType.EngineOutOfOrder
        ErsErrorType.MAX_START_FROM_APP -> VehicleActionFailureType.MaxStartFromApp
        ErsErrorType.HOOD_OPEN -> VehicleActionFailureType.HoodOpen
        ErsErrorType.CABLE_PLUGGED_IN -> VehicleActionFailureType.ChargingCablePluggedIn
        ErsErrorType.LOW_BATTERY_AND_FUEL -> VehicleActionFailureType.LowBatteryAndFuel
        ErsErrorType.BATTERY_COOLANT_FAULT -> VehicleActionFailureType.ShutdownDueToHVBatteryCooling
        ErsErrorType.SERVICE_REQUIRED -> VehicleActionFailureType.ServiceRequiredError
        ErsErrorType.CLASSIC_INVOCATION_ERROR, ErsErrorType.UNKNOWN ->
            VehicleActionFailureType.UnknownError
    }
}

/**
 * Used to get [VehicleActionFailureType] from [ClimateNotificationType]
 */
private fun climateNotificationFailure(type: ClimateNotificationType) = when (type) {
    // COMPOSE_MESSAGE_FAILED and INTERNAL_VEHICLE_ERROR both become InternalError, and UNKNOWN,
    // CLASSIC_INVOCATION_ERROR and CLIMATE_ALREADY_COMFORTABLE become UnknownError.
    ClimateNotificationType.VEHICLE_IS_BUSY -> VehicleActionFailureType.BusyError
    ClimateNotificationType.WRONG_USAGE_MODE -> VehicleActionFailureType.WrongUsageModeError
    ClimateNotificationType.COMPOSE_MESSAGE_FAILED -> VehicleActionFailureType.InternalError
    ClimateNotificationType.DATA_SHARING_OFF -> VehicleActionFailureType.DataSharingError
    ClimateNotificationType.INTERNAL_VEHICLE_ERROR -> VehicleActionFailureType.InternalError
    ClimateNotificationType.PROVISIONING_ERROR -> VehicleActionFailureType.ProvisioningError
    ClimateNotificationType.TIME_NOT_SYNCED -> VehicleActionFailureType.TimeNotSyncedError
    ClimateNotificationType.BATTERY_LEVEL_LOW -> VehicleActionFailureType.ClimateBatteryLowError
    ClimateNotificationType.BATTERY_LEVEL_LOW_LIMITED -> VehicleActionFailureType.ChargeLevelLowError
    ClimateNotificationType.FUEL_LEVEL_LOW -> VehicleActionFailureType.LowFuel
    ClimateNotificationType.NOT_CONNECTED_TO_POWER -> VehicleActionFailureType.NoMainsConnectionError
    ClimateNotificationType.SERVICE_REQUIRED -> VehicleActionFailureType.ServiceRequiredError
    ClimateNotificationType.TEMPORARY_NOT_AVAILABLE -> VehicleActionFailureType.TemporarilyNotAvailableError
    ClimateNotificationType.UNKNOWN,
    ClimateNotificationType.CLASSIC_INVOCATION_ERROR,
    ClimateNotificationType.CLIMATE_ALREADY_COMFORTABLE,
    -> VehicleActionFailureType.UnknownError
}
