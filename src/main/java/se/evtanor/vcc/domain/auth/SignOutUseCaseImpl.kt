/*
 * Signs the user out by running a long, fixed sequence of injected clear, close, unregister and
 * revoke actions inside one suspend call, then optionally restarting the app and finally revoking
 * a core client token. The whole sequence sits inside runCatching, so the first step that throws
 * skips every later step, and the exception comes back as a failed Result instead of propagating
 * to the caller. The class keeps no state of its own. Its only coordination is the order of the
 * calls, so moving a call changes which cleanup still happens when an earlier step fails.
 */
package se.evtanor.vcc.domain.auth

import analytics2.SessionStartListener
import com.galrebex.analytics.domain.session.StartSession
import com.galrebex.auth.domain.usecase.RestartSignOutUseCase
import com.galrebex.auth.domain.usecase.SignOutType
import com.galrebex.auth.domain.usecase.SignOutUseCase
import com.galrebex.auth.domain.usecase.SuspendUnitResultSource
import com.galrebex.auth.domain.usecase.SuspendUnitSource
import com.galrebex.car.charge.braderel.domain.usecase.GarleTiaUseCase
import com.galrebex.car.charge.braderel.domain.usecase.ClearChargeNowUseCase
import com.galrebex.car.charge.braderel.domain.usecase.ClearChargeStatusUseCase
import com.galrebex.car.charge.braderel.domain.usecase.ClearTelviMexUseCase
import com.galrebex.car.charge.braderel.domain.usecase.StartCharging
import com.galrebex.car.garage.domain.experimental.inputvin.ClearNorviVioUseCase
import com.galrebex.car.software.domain.ota.installation.InstallationTrigger
import com.galrebex.car.statistics.domain.usecase.RefreshOdometerUseCase
import com.galrebex.communication.messages.domain.usecases.ClearInAppMessagesDatabaseUseCase
import com.galrebex.featureflags.domain.ForgetAllRemoteConfigurationsUseCase
import com.galrebex.ordertracking.ordertracking.usecase.ClearCacheUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.toggle.CloseToggleLanveZoChannelAndClearStatusUseCase
import com.galrebex.servicebooking.data.repository.DsbEnvironmentRepository
import com.galrebex.user.domain.usecases.ForgetAuthorizedUserUseCase
import profile.SuspendAction as ClearProfileUseCase
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.domain.vehicle.ClearTspDataUseCase
import se.evtanor.vcc.utils.push.UnregisterPushUseCase
import se.evtanor.vcc.vehicle.repository.VehicleRepository2

/**
 * Each dependency performs one action. Plain function types such as () -> Unit or suspend () ->
 * Result<Unit> let callers pass lambdas, while the rest are use case objects called through invoke
 * or a named method.
 */
internal class SignOutUseCaseImpl constructor(
    private val vehicleRepository: VehicleRepository2,
    private val settings: Settings,
    private val restartApplicationUseCase: SignOutUseCase,
    private val tspVehiclePostSignOutUseCase: ClearTspDataUseCase,
    private val forgetAuthorizedUser: ForgetAuthorizedUserUseCase,
    private val dsbEnvironmentRepository: DsbEnvironmentRepository,
    private val forgetAllCarsAndUserRemoteConfigurations: ForgetAllRemoteConfigurationsUseCase,
    private val clearAnalyticsGlobalParameters: suspend () -> Result<Unit>,
    private val revokeRefreshTokenUseCase: SuspendUnitResultSource,
    private val unRegisterPushUseCase: UnregisterPushUseCase,
    private val unregisterRemoteControlFeedbackUseCase: () -> Unit,
    private val closeCarExteriorChannelsAndClearStatusUseCase: () -> Unit,
    private val closeWidgetClimateChannelsAndClearStatusUseCase: () -> Unit,
    private val closeFuelStatusChannelsAndClearStatusUseCase: () -> Unit,
    private val closeCarAvailabilityChannelsAndClearStatusUseCase: () -> Unit,
    private val unregisterOtaInstallationStatusUseCase: InstallationTrigger,
    private val closeAllDataSharingChannelsAndClearStatusUseCase: () -> Unit,
    private val closeAllStatisticsChannelsUseCase: RefreshOdometerUseCase,
    private val closeAllServiceAndWarningsChannelsUseCase: () -> Unit,
    private val closeToggleLanveZoChannelAndClearStatusUseCase: CloseToggleLanveZoChannelAndClearStatusUseCase,
    private val closeChargeStatusChannelsAndClearStatusUseCase: ClearChargeStatusUseCase,
    private val closeChargeLimitChannelsAndClearStatusUseCase: GarleTiaUseCase,
    private val closeChargeNowChannelsAndClearStatusUseCase: ClearChargeNowUseCase,
    private val closeEvteRelChannelsAndClearStatusUseCase: StartCharging,
    private val closeTelviMexChannelsAndClearStatusUseCase: ClearTelviMexUseCase,
    private val clearOrderCacheUseCase: ClearCacheUseCase,
    private val unregisterDeviceToken: suspend () -> Result<Unit>,
    private val closeGetCarCoordinatesChannelsAndClearStatusUseCase: () -> Unit,
    private val clearInAppMessagesDatabaseUseCase: ClearInAppMessagesDatabaseUseCase,
    private val clearProfile: ClearProfileUseCase,
    private val revokeCoreClientTokenUseCase: suspend () -> Unit,
    private val closeDalraLixChannelsAndClearStatusUseCase: () -> Unit,
    private val setHasNoInvalidRefreshTokenUseCase: SuspendUnitSource,
    private val startNewAnalyticsSessionUseCase: SessionStartListener,
    private val clearNorviVioUseCase: ClearNorviVioUseCase,
) : RestartSignOutUseCase {

    // The return type is inferred as Result<Unit> from the last call. signOutType is read only
    // when restartApp is true.
    override suspend operator fun invoke(signOutType: SignOutType, restartApp: Boolean) = runCatching {

        //Start a new analytics session.
        startNewAnalyticsSessionUseCase.onSessionStart(StartSession.Always)
        // The returned Result is discarded, so a failure reported this way does not stop the
        // sequence. Only a thrown exception would.
        clearAnalyticsGlobalParameters() // reset analytics global params
        // As with the analytics reset, a failed Result from unregistering the device token is
        // ignored, and the sign-out carries on.
        unregisterDeviceToken()
        forgetAllCarsAndUserRemoteConfigurations.invoke()
        clearNorviVioUseCase.invoke()

        // clear cached vehicle data
        settings.remove("cached_vehicle_data")
        // The refresh runs after the cached_vehicle_data key has been removed. If either step
        // throws, none of the remaining cleanup below runs.
        vehicleRepository.refreshVehicles()

        dsbEnvironmentRepository.fetchConfiguration()

        unRegisterPushUseCase.invoke()

        clearInAppMessagesDatabaseUseCase.invoke()

        // The authorized user is forgotten before the refresh token is revoked. Changing this
        // order changes which of the two still happens if the other one throws.
        forgetAuthorizedUser.invoke()

        revokeRefreshTokenUseCase.invoke()

        // Each call in this block closes a channel and clears its status for one feature. An
        // exception from any of them skips the remaining closes as well as the profile, TSP and
        // refresh-token flag steps that follow.
        unregisterRemoteControlFeedbackUseCase.invoke()
        closeCarExteriorChannelsAndClearStatusUseCase.invoke()
        closeWidgetClimateChannelsAndClearStatusUseCase.invoke()
        closeFuelStatusChannelsAndClearStatusUseCase.invoke()
        closeCarAvailabilityChannelsAndClearStatusUseCase.invoke()
        unregisterOtaInstallationStatusUseCase.invoke()
        closeAllDataSharingChannelsAndClearStatusUseCase.invoke()
        closeGetCarCoordinatesChannelsAndClearStatusUseCase.invoke()
        closeAllStatisticsChannelsUseCase.invoke()
        closeAllServiceAndWarningsChannelsUseCase.invoke()
        closeToggleLanveZoChannelAndClearStatusUseCase.invoke()
        closeChargeStatusChannelsAndClearStatusUseCase.invoke()
        closeChargeLimitChannelsAndClearStatusUseCase.invoke()
        closeChargeNowChannelsAndClearStatusUseCase.invoke()
        closeEvteRelChannelsAndClearStatusUseCase.invoke()
        closeTelviMexChannelsAndClearStatusUseCase.invoke()
        clearOrderCacheUseCase.invoke()
        closeDalraLixChannelsAndClearStatusUseCase.invoke()
        // Profile data is cleared only after every channel above has been closed.
        clearProfile.invoke()

        // TSP vehicle data is cleared after the profile and before the refresh-token flag is
        // reset.
        tspVehiclePostSignOutUseCase.invoke()

        // This flag is reset only once all of the earlier cleanup has completed without throwing.
        setHasNoInvalidRefreshTokenUseCase()

        // The restart is optional. When restartApp is false, signOutType has no effect on what
        // this method does.
        if (restartApp) {
            restartApplicationUseCase.signOut(signOutType)
        }

        // The core client token is revoked after the restart request, so it is skipped whenever
        // signOut or any earlier step throws. Its Unit result becomes the value of a successful
        // Result.
        revokeCoreClientTokenUseCase.invoke()
    }
}
