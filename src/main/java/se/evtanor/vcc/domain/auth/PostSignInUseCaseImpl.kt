/*
 * Runs the startup sequence after authentication and reduces it to a single SignInResult. invoke
 * stops early when an update is required. Otherwise, inside a traced span, it prepares the user,
 * loads feature flags, reads consent state and loads and selects a car. It then registers for push
 * and handles any pending invitation. Finally it wraps the car result in update, consent and
 * root-warning results. Any exception thrown inside the span's runCatching becomes a failed Result
 * rather than escaping to the caller.
 */
package se.evtanor.vcc.domain.auth

import com.galrebex.auth.domain.usecase.SuspendStringSource
import com.galrebex.car.garage.domain.garage.FetchLastSelectedManageableCarsUseCase
import com.galrebex.car.garage.domain.garage.ManageableCar
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.UserRemoteConfigurationsLoader
import com.galrebex.observability.traces.domain.span.withSpan
import com.galrebex.rooteddevicedetection.domain.usecases.IsDeviceRootedUseCase
import com.galrebex.user.domain.entity.User
import com.galrebex.user.domain.entity.UserNotFoundException
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import com.galrebex.user.domain.usecases.GetUserUseCase
import app.privacy.consent.ConsentFetcher
import app.extensions.logResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import car.mode.CarMode
import car.mode.GuestMode
import car.mode.OrderMode
import featureflags.rules.UserRuleParams
import se.evtanor.vcc.domain.push.RegisterForPushUseCase
import app.session.AppModeFlowSupplier
import app.session.VehicleRemover

/**
 * The four HasConfigurationChecker parameters share one type and differ only by position and name,
 * so the wiring order decides which flag gates which step.
 */
internal class PostSignInUseCaseImpl(
    private val getAuthenticationTokenUseCase: SuspendStringSource,
    private val saveAuthorizedUser: GetUserUseCase,
    private val getAuthorizedUserUseCase: GetCurrentUserUseCase,
    private val selectAppModeByIdUseCase: VehicleRemover,
    private val registerForPush: RegisterForPushUseCase,
    private val loadUserRemoteConfigurations: UserRemoteConfigurationsLoader,
    private val appUpdateRequired: HasConfigurationChecker,
    private val appUpdateRecommended: HasConfigurationChecker,
    private val updateAppCommunicationUserData: () -> Unit,
    private val acceptInvitationUseCase: suspend () -> Result<Vin>?,
    private val dispatcherForParallelExecution: CoroutineDispatcher,
    private val fetchLastSelectedManageableCarsUseCase: FetchLastSelectedManageableCarsUseCase,
    private val getAppMode: AppModeFlowSupplier,
    private val supportsPrivacyConsentsOnboarding: HasConfigurationChecker,
    private val getAppSettingsConsent: ConsentFetcher,
    private val applicationCoroutineScope: CoroutineScope,
    private val shouldShowRootedDeviceWarningUseCase: IsDeviceRootedUseCase,
    private val supportsRootedDeviceDetection: HasConfigurationChecker,
) : SignInUseCase {

    private fun saveUserInBackground() {
        // Launched in applicationCoroutineScope rather than invoke's coroutineScope, so invoke
        // does not wait for it and its outcome only reaches logResult.
        applicationCoroutineScope.launch(dispatcherForParallelExecution) {
            saveAuthorizedUser().logResult(
                tag = "SIGN-IN",
                action = "saveAuthorizedUser",
            )
        }
    }

    private suspend fun loadCurrentUser() {
        // A failed or null current user throws UserNotFoundException, which invoke's runCatching
        // turns into a failed sign-in before any car is loaded.
        val authorizedUser = getAuthorizedUserUseCase.getCurrentUser().getOrNull()
            ?: throw UserNotFoundException()
        loadUserFeatures(authorizedUser)
    }

    override suspend fun invoke(isAutoSignIn: Boolean): Result<SignInResult> = coroutineScope {
        // Checked before any span or other work; the runCatching wraps a constant, so this branch
        // always yields a successful Result.
        if (appUpdateRequired()) {
            runCatching { SignInResult.RequiredUpdate }
        } else {
            withSpan(
                spanName = getSignInSpanName(isAutoSignIn),
                spanCluster = "startUpSpanClusterName",
            ) {
                runCatching {
                    if (isAutoSignIn) {
                        // On auto sign-in the save runs in the background while the token is
                        // fetched; getOrThrow aborts the sign-in if the token cannot be obtained.
                        saveUserInBackground()
                        getAuthenticationTokenUseCase().getOrThrow()
                    } else {
                        // First time sign in: the authorized user is saved before continuing.
                        saveAuthorizedUser()
                    }

                    loadCurrentUser()
                    val requiresConsent = getRequiresConsent()

                    val selectCarResult = loadAndSelectCar()
                    // Marks the enclosing sign-in span, passed in as it, when loadAndSelectCar
                    // fell back to a recovered result.
                    if (selectCarResult is SignInResult.RecoveryResult) {
                        it.setBooleanAttribute("recovery_result_sign_in_result", true)
                    }

                    withSpan(
                        spanName = "Register for push",
                        spanCluster = "startUpSpanClusterName",
                    ) { registerForPush() }
                    val invitation = withSpan(
                        spanName = "Handle Invitation",
                        spanCluster = "startUpSpanClusterName",
                    ) {
                        // A null from acceptInvitationUseCase means no invitation, so invitation
                        // stays null; success maps the Vin to InviteSuccess and any failure to
                        // InviteFailed.
                        val accepted = acceptInvitationUseCase()?.fold({
                            SignInResult.InviteSuccess(it)
                        }, {
                            SignInResult.InviteFailed
                        })
                        accepted
                    }

                    // An invitation result ends sign-in here, so the car selection, update
                    // recommendation and consent results are dropped and app communication data is
                    // not updated.
                    if (invitation != null) {
                        return@runCatching invitation
                    }

                    withSpan(
                        spanName = "Update app communication user data",
                    ) {
                        updateAppCommunicationUserData()
                    }

                    // Without root detection the result nests as
                    // RequiredPrivacyConsent(RecommendedUpdate(car)) when both apply. If only the
                    // update is recommended, the later branch returns RecommendedUpdate(car), and
                    // otherwise the bare car result is returned.
                    if (!supportsRootedDeviceDetection()) {
                        var signInResult = selectCarResult
                        if (appUpdateRecommended()) {
                            signInResult = SignInResult.RecommendedUpdate(signInResult)
                        }

                        if (requiresConsent) {
                            return@runCatching SignInResult.RequiredPrivacyConsent(signInResult)
                        }

                        if (appUpdateRecommended()) {
                            return@runCatching SignInResult.RecommendedUpdate(selectCarResult)
                        }

                        return@runCatching selectCarResult
                    }

                    // With root detection supported, the same nesting gains an outer
                    // RootDetectionWarning.
                    handleStartupScreenResults(selectCarResult, requiresConsent)
                }
            }
        }
    }

    private suspend fun selectCar(carList: List<ManageableCar>): SignInResult? {
        return withSpan(
            spanName = "Select car",
        ) {
            // CarMode keeps its id only if that car is listed and fully paired, and OrderMode
            // keeps its id unconditionally. GuestMode picks a car only when exactly one listed car
            // is fully paired; two such cars give null.
            val selectedId = when (val appMode = getAppMode().value) {
                is CarMode -> {
                    val lastSelectedCar = carList.firstOrNull { it.id == appMode.id }
                    if (lastSelectedCar != null && !lastSelectedCar.isIncompletePairing) appMode.id else null
                }

                is OrderMode -> appMode.id

                GuestMode -> carList.filter { car -> !car.isIncompletePairing }.singleOrNull()?.id
            }

            // An OrderMode id is applied even when no listed car matches it, in which case null is
            // returned and the caller reports AvailableVehicles.
            if (selectedId != null) {
                selectAppModeByIdUseCase(selectedId)
                carList.firstOrNull { selectedId == it.id }?.let { activeVehicle ->
                    return@withSpan SignInResult.VehicleSelected(activeVehicle.id)
                }
            }

            return@withSpan null
        }
    }

    /**
     * Yields false when onboarding is unsupported or the consent fetch fails, and true only when
     * the fetched consent was never toggled.
     */
    private suspend fun getRequiresConsent(): Boolean {
        if (!supportsPrivacyConsentsOnboarding()) {
            return false
        }

        return withSpan(
            "Retrieve privacy consents",
            spanCluster = "startUpSpanClusterName",
        ) {
            getAppSettingsConsent(false).map { !it.everToggled }
        }.getOrNull() ?: false
    }

    /**
     * The wrapping order leaves RootDetectionWarning outermost, then RequiredPrivacyConsent, then
     * RecommendedUpdate around the car result. With all three applying, the result is
     * RootDetectionWarning(RequiredPrivacyConsent(RecommendedUpdate(car))).
     */
    private suspend fun handleStartupScreenResults(selectCarResult: SignInResult, requiresConsent: Boolean): SignInResult {
        var startupScreenResult = selectCarResult
        if (appUpdateRecommended()) {
            startupScreenResult = SignInResult.RecommendedUpdate(startupScreenResult)
        }
        if (requiresConsent) {
            startupScreenResult = SignInResult.RequiredPrivacyConsent(startupScreenResult)
        }
        if (shouldShowRootedDeviceWarningUseCase()) {
            startupScreenResult = SignInResult.RootDetectionWarning(startupScreenResult)
        }

        return startupScreenResult
    }

    private suspend fun loadAndSelectCar(): SignInResult {
        // Load vehicle of last selected type
        var vehicleSyncFailure: Throwable? = null
        // The fetch failure is kept apart from the null list so it can drive recovery below.
        val carList = withSpan("Load cars of last selected type") {
            fetchLastSelectedManageableCarsUseCase().onFailure { failure ->
                vehicleSyncFailure = failure
            }.getOrNull()
        }

        val selectCarResult = if (carList == null) {
            SignInResult.NoAvailableVehicle
        } else {
            // An empty list gives NoAvailableVehicle, and a non-empty list with no selectable car
            // gives AvailableVehicles.
            emptyCarListResult(carList) ?: (selectCar(carList) ?: SignInResult.AvailableVehicles)
        }

        // recoverSignInResult may replace the computed result after a fetch failure; when it
        // returns null, the computed result stands.
        vehicleSyncFailure?.let { failure ->
            failure.recoverSignInResult(selectCarResult)?.let {
                return it
            }
        }

        return selectCarResult
    }

    private suspend fun loadUserFeatures(authorizedUser: User) {
        withSpan(
            "Load user feature flags",
            spanCluster = "startUpSpanClusterName",
        ) {
            // Remote configurations are loaded per user, keyed by that user's id and market.
            loadUserRemoteConfigurations.load(
                UserRuleParams(
                    username = authorizedUser.volvoId,
                    market = authorizedUser.market,
                ),
            )
        }
    }

    private fun emptyCarListResult(list: List<ManageableCar>) = when {
        // Null for any non-empty list lets the elvis chain in loadAndSelectCar go on to selectCar.
        list.isEmpty() -> SignInResult.NoAvailableVehicle
        else -> null
    }

    /**
     * Gives auto and first-time sign-ins separate span names so their traces can be told apart.
     */
    private fun getSignInSpanName(isAutoSignIn: Boolean) =
        if (isAutoSignIn) "Auto sign in" else "First time sign in"
}
