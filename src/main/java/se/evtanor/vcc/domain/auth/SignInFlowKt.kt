package se.evtanor.vcc.domain.auth

import app.session.AppModeFlowSupplier
import app.session.VehicleRemover
import app.privacy.consent.ConsentFetcher
import com.galrebex.auth.domain.usecase.SuspendStringSource
import com.galrebex.car.garage.domain.garage.FetchLastSelectedManageableCarsUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.UserRemoteConfigurationsLoader
import com.galrebex.rooteddevicedetection.domain.usecases.IsDeviceRootedUseCase
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import com.galrebex.user.domain.usecases.GetUserUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.domain.push.RegisterForPushUseCase

/**
 * Creates the use case that executes the post sign-in flow.
 *
 * @param getAuthenticationTokenUseCase The use case that returns the current authentication token.
 * @param saveAuthorizedUser The use case that stores the authorized user after a successful sign in.
 * @param getAuthorizedUserUseCase The use case that retrieves the currently authorized user.
 * @param selectAppModeByIdUseCase The use case that restores the most recently selected app mode.
 * @param registerForPush The use case that registers the user for push notifications.
 * @param loadUserRemoteConfigurations The use case that loads remote configurations for the user.
 * @param appUpdateRequired Checks whether an app update is required.
 * @param appUpdateRecommended Checks whether an app update is recommended.
 * @param updateAppCommunicationUserData Updates app communication user data.
 * @param acceptInvitationUseCase Accepts a pending invitation and returns the accepted vehicle.
 * @param dispatcherForParallelExecution Coroutine dispatcher to be used when doing parallel execution.
 * @param fetchLastSelectedManageableCarsUseCase The use case used to fetch cars owned/managed by the user.
 * @param getAppMode The use case that provides the current selected app mode value.
 * @param getAppSettingsConsent The use case that fetches if the user should see the "App settings"
 * consent screen after sign-in.
 * @param applicationCoroutineScope Scope on which a Job should be launched and not cancelled when the UI scope dies.
 * @param shouldShowRootedDeviceWarningUseCase Use case that checks if the device should show a
 * rooted device warning when signing in.
 */
internal fun SignInUseCase.Companion.createPostSignInUseCase(
  getAuthenticationTokenUseCase: SuspendStringSource,
  saveAuthorizedUser: GetUserUseCase,
  getAuthorizedUserUseCase: GetCurrentUserUseCase,
  selectAppModeByIdUseCase: VehicleRemover,
  registerForPush: RegisterForPushUseCase,
  loadUserRemoteConfigurations: UserRemoteConfigurationsLoader,
  appUpdateRequired: HasConfigurationChecker,
  appUpdateRecommended: HasConfigurationChecker,
  updateAppCommunicationUserData: () -> Unit,
  acceptInvitationUseCase: suspend () -> Result<Vin>?,
  dispatcherForParallelExecution: CoroutineDispatcher,
  fetchLastSelectedManageableCarsUseCase: FetchLastSelectedManageableCarsUseCase,
  getAppMode: AppModeFlowSupplier,
  supportsPrivacyConsentsOnboarding: HasConfigurationChecker,
  getAppSettingsConsent: ConsentFetcher,
  applicationCoroutineScope: CoroutineScope,
  shouldShowRootedDeviceWarningUseCase: IsDeviceRootedUseCase,
  supportsRootedDeviceDetection: HasConfigurationChecker
): SignInUseCase =
  PostSignInUseCaseImpl(
    getAuthenticationTokenUseCase = getAuthenticationTokenUseCase,
    saveAuthorizedUser = saveAuthorizedUser,
    getAuthorizedUserUseCase = getAuthorizedUserUseCase,
    selectAppModeByIdUseCase = selectAppModeByIdUseCase,
    registerForPush = registerForPush,
    loadUserRemoteConfigurations = loadUserRemoteConfigurations,
    appUpdateRequired = appUpdateRequired,
    appUpdateRecommended = appUpdateRecommended,
    updateAppCommunicationUserData = updateAppCommunicationUserData,
    acceptInvitationUseCase = acceptInvitationUseCase,
    dispatcherForParallelExecution = dispatcherForParallelExecution,
    fetchLastSelectedManageableCarsUseCase = fetchLastSelectedManageableCarsUseCase,
    getAppMode = getAppMode,
    supportsPrivacyConsentsOnboarding = supportsPrivacyConsentsOnboarding,
    getAppSettingsConsent = getAppSettingsConsent,
    applicationCoroutineScope = applicationCoroutineScope,
    shouldShowRootedDeviceWarningUseCase = shouldShowRootedDeviceWarningUseCase,
    supportsRootedDeviceDetection = supportsRootedDeviceDetection
  )

/**
 * Recovers from a sign-in failure.
 *
 * Returns `null` if there is no failure.
 * If [signInResult] is [SignInResult.AvailableVehicles] or [SignInResult.VehicleSelected],
 * the failure is wrapped in [SignInResult.RecoveryResult] together with that result.
 * Otherwise the failure is rethrown.
 */
internal fun Throwable?.recoverSignInResult(signInResult: SignInResult?): SignInResult? {
  // Callers must handle both outcomes. A non-null return is always a RecoveryResult wrapping
  // AvailableVehicles or VehicleSelected; anything else either returns null or throws.
  return recoverFromFailure(
    signInResult = signInResult,
  )
}

/**
 * Any rethrown Throwable leaves this function unchanged and unwrapped, so callers of
 * recoverSignInResult see the original exception type.
 */
private fun Throwable?.recoverFromFailure(
  signInResult: SignInResult?,
): SignInResult? {
  // A null receiver means there was no failure, so this returns null even when signInResult is
  // non-null. The caller must keep its own result in that case.
  if (this == null) return null
  // The when has no else branch, so adding a SignInResult subclass breaks compilation here until
  // someone decides whether it can be recovered. Only the two plain vehicle outcomes are kept as
  // fallbacks. Every other outcome, including a null result, rethrows the failure.
  return when (signInResult) {
    // A RecoveryResult is never nested, because an incoming RecoveryResult rethrows. Wrappers such
    // as RecommendedUpdate also rethrow, even when their originalResult is a recoverable vehicle
    // outcome.
    SignInResult.AvailableVehicles,
    is SignInResult.VehicleSelected,
    -> SignInResult.RecoveryResult(
      result = signInResult,
      failure = this
    )

    is SignInResult.RecoveryResult,
    SignInResult.InviteFailed,
    is SignInResult.InviteSuccess,
    SignInResult.NoAvailableVehicle,
    is SignInResult.RecommendedUpdate,
    SignInResult.RequiredUpdate,
    is SignInResult.RequiredPrivacyConsent,
    is SignInResult.RootDetectionWarning,
    null -> throw this
  }
}
