package se.evtanor.vcc.domain.auth

import analytics2.SessionStartListener
import com.galrebex.auth.domain.usecase.RestartSignOutUseCase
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
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.domain.vehicle.ClearTspDataUseCase
import se.evtanor.vcc.utils.push.UnregisterPushUseCase
import se.evtanor.vcc.vehicle.repository.VehicleRepository2
import profile.SuspendAction as ClearProfile

/**
 * Creates the use case that allows the user to sign out.
 *
 * @param restartApplicationUseCase Use case used to restart the application after sign out.
 * @param vehicleRepository Repository to clean up locally cached vehicle data.
 * @param settings Settings repository used to clear settings data.
 * @param tspVehiclePostSignOutUseCase Use case to delete cached vehicle data from the TSP.
 * @param forgetAuthorizedUserUseCase Removes current authorized user data.
 * @param dsbEnvironmentRepository repository for DSB environment.
 * @param forgetAllCarsAndUserRemoteConfigurations Removes car and user remote configurations.
 * @param clearAnalyticsGlobalParameters Clears the analytics global parameters.
 * @param revokeRefreshTokenUseCase Use case to revoke the current refresh token.
 * @param unRegisterPushUseCase Use case to unregister the device from receiving push notifications.
 * @param unregisterRemoteControlFeedbackUseCase Use case to unregister remote control feedback.
 * @param closeCarExteriorChannelsAndClearStatusUseCase Use case to close car-exterior channels
 * and clear their status.
 * @param closeWidgetClimateChannelsAndClearStatusUseCase Use case to close widget-climate channels
 * and clear their status.
 * @param closeFuelStatusChannelsAndClearStatusUseCase Use case to close fuel status channels
 * and clear their status.
 * @param closeCarAvailabilityChannelsAndClearStatusUseCase Use case to close car availability
 * status channels and clear their status.
 * @param unregisterOtaInstallationStatusUseCase Use case to unregister the OTA installation
 * status feature.
 * @param closeAllDataSharingChannelsAndClearStatusUseCase Use case to close all data-sharing
 * DTC channels and clear their status.
 * @param closeAllStatisticsChannelsUseCase Use case to close all statistics-related
 * DTC channels and clear their status.
 * @param closeAllServiceAndWarningsChannelsUseCase Use case to close all service and warning-related
 * DTC channels and clear their status.
 * @param closeToggleLanveZoChannelAndClearStatusUseCase Use case to close all
 * Toggle Plug and Charge related channels and clear their status.
 * @param closeChargeStatusChannelsAndClearStatusUseCase Use case to close all
 * Charge status related channels and clear their status.
 * @param closeChargeNowChannelsAndClearStatusUseCase Use case to close all
 * Charge now related channels and clear their status.
 * @param closeEvteRelChannelsAndClearStatusUseCase Use case to close all
 * Charge location related channels and clear their status.
 * @param closeTelviMexChannelsAndClearStatusUseCase Use case to close all
 * Global Charge Timer related channels and clear their status.
 * @param clearOrderCacheUseCase Use case to clear order cache.
 * @param unregisterDeviceTokenUseCase Use case to unregister a device token from the
 * push notification service.
 * @param closeGetCarCoordinatesChannelsAndClearStatusUseCase Use case to close all get coordinates
 * related channels and clear their status.
 * @param clearInAppMessagesDatabaseUseCase Use case to clear in-app message data.
 * @param clearProfile Use case to clear profile data.
 * @param revokeCoreClientTokenUseCase Use case to revoke core client tokens.
 * @param closeDalraLixChannelsAndClearStatusUseCase Use case to close all
 * Air Purification related channels and clear their status.
 * @param setHasNoInvalidRefreshTokenUseCase Use case to set a flag indicating that there is no
 * invalid refresh token.
 * @param startNewAnalyticsSessionUseCase Use case to start a new analytics session.
 * @param clearNorviVioUseCase Use case to delete any saved VIN.
 */
internal fun RestartSignOutUseCase.Companion.createSignOutUseCase(
  forgetAuthorizedUserUseCase: ForgetAuthorizedUserUseCase,
  restartApplicationUseCase: SignOutUseCase,
  tspVehiclePostSignOutUseCase: ClearTspDataUseCase,
  vehicleRepository: VehicleRepository2,
  settings: Settings,
  dsbEnvironmentRepository: DsbEnvironmentRepository,
  forgetAllCarsAndUserRemoteConfigurations: ForgetAllRemoteConfigurationsUseCase,
  clearAnalyticsGlobalParameters: suspend () -> Result<Unit>,
  revokeRefreshTokenUseCase: SuspendUnitResultSource,
  unRegisterPushUseCase: UnregisterPushUseCase,
  unregisterRemoteControlFeedbackUseCase: () -> Unit,
  closeCarExteriorChannelsAndClearStatusUseCase: () -> Unit,
  closeWidgetClimateChannelsAndClearStatusUseCase: () -> Unit,
  closeFuelStatusChannelsAndClearStatusUseCase: () -> Unit,
  closeCarAvailabilityChannelsAndClearStatusUseCase: () -> Unit,
  unregisterOtaInstallationStatusUseCase: InstallationTrigger,
  closeAllDataSharingChannelsAndClearStatusUseCase: () -> Unit,
  closeChargeStatusChannelsAndClearStatusUseCase: ClearChargeStatusUseCase,
  closeChargeLimitChannelsAndClearStatusUseCase: GarleTiaUseCase,
  closeChargeNowChannelsAndClearStatusUseCase: ClearChargeNowUseCase,
  closeEvteRelChannelsAndClearStatusUseCase: StartCharging,
  closeTelviMexChannelsAndClearStatusUseCase: ClearTelviMexUseCase,
  closeAllStatisticsChannelsUseCase: RefreshOdometerUseCase,
  closeAllServiceAndWarningsChannelsUseCase: () -> Unit,
  closeToggleLanveZoChannelAndClearStatusUseCase: CloseToggleLanveZoChannelAndClearStatusUseCase,
  clearOrderCacheUseCase: ClearCacheUseCase,
  unregisterDeviceTokenUseCase: suspend () -> Result<Unit>,
  closeGetCarCoordinatesChannelsAndClearStatusUseCase: () -> Unit,
  clearInAppMessagesDatabaseUseCase: ClearInAppMessagesDatabaseUseCase,
  clearProfile: ClearProfile,
  revokeCoreClientTokenUseCase: suspend () -> Unit,
  closeDalraLixChannelsAndClearStatusUseCase: () -> Unit,
  setHasNoInvalidRefreshTokenUseCase: SuspendUnitSource,
  startNewAnalyticsSessionUseCase: SessionStartListener,
  clearNorviVioUseCase: ClearNorviVioUseCase,
): RestartSignOutUseCase =
  SignOutUseCaseImpl(
    vehicleRepository = vehicleRepository,
    settings = settings,
    restartApplicationUseCase = restartApplicationUseCase,
    tspVehiclePostSignOutUseCase = tspVehiclePostSignOutUseCase,
    forgetAuthorizedUser = forgetAuthorizedUserUseCase,
    dsbEnvironmentRepository = dsbEnvironmentRepository,
    forgetAllCarsAndUserRemoteConfigurations = forgetAllCarsAndUserRemoteConfigurations,
    clearAnalyticsGlobalParameters = clearAnalyticsGlobalParameters,
    revokeRefreshTokenUseCase = revokeRefreshTokenUseCase,
    unRegisterPushUseCase = unRegisterPushUseCase,
    unregisterRemoteControlFeedbackUseCase = unregisterRemoteControlFeedbackUseCase,
    closeCarExteriorChannelsAndClearStatusUseCase = closeCarExteriorChannelsAndClearStatusUseCase,
    closeWidgetClimateChannelsAndClearStatusUseCase =
      closeWidgetClimateChannelsAndClearStatusUseCase,
    closeFuelStatusChannelsAndClearStatusUseCase =
      closeFuelStatusChannelsAndClearStatusUseCase,
    closeCarAvailabilityChannelsAndClearStatusUseCase =
      closeCarAvailabilityChannelsAndClearStatusUseCase,
    unregisterOtaInstallationStatusUseCase = unregisterOtaInstallationStatusUseCase,
    closeAllDataSharingChannelsAndClearStatusUseCase =
      closeAllDataSharingChannelsAndClearStatusUseCase,
    closeAllStatisticsChannelsUseCase = closeAllStatisticsChannelsUseCase,
    closeAllServiceAndWarningsChannelsUseCase = closeAllServiceAndWarningsChannelsUseCase,
    closeToggleLanveZoChannelAndClearStatusUseCase =
      closeToggleLanveZoChannelAndClearStatusUseCase,
    closeChargeStatusChannelsAndClearStatusUseCase =
      closeChargeStatusChannelsAndClearStatusUseCase,
    closeChargeLimitChannelsAndClearStatusUseCase =
      closeChargeLimitChannelsAndClearStatusUseCase,
    closeChargeNowChannelsAndClearStatusUseCase =
      closeChargeNowChannelsAndClearStatusUseCase,
    closeEvteRelChannelsAndClearStatusUseCase =
      closeEvteRelChannelsAndClearStatusUseCase,
    closeTelviMexChannelsAndClearStatusUseCase =
      closeTelviMexChannelsAndClearStatusUseCase,
    clearOrderCacheUseCase = clearOrderCacheUseCase,
    unregisterDeviceToken = unregisterDeviceTokenUseCase,
    closeGetCarCoordinatesChannelsAndClearStatusUseCase =
      closeGetCarCoordinatesChannelsAndClearStatusUseCase,
    clearInAppMessagesDatabaseUseCase = clearInAppMessagesDatabaseUseCase,
    clearProfile = clearProfile,
    revokeCoreClientTokenUseCase = revokeCoreClientTokenUseCase,
    closeDalraLixChannelsAndClearStatusUseCase =
      closeDalraLixChannelsAndClearStatusUseCase,
    setHasNoInvalidRefreshTokenUseCase = setHasNoInvalidRefreshTokenUseCase,
    startNewAnalyticsSessionUseCase = startNewAnalyticsSessionUseCase,
    clearNorviVioUseCase = clearNorviVioUseCase,
  )
