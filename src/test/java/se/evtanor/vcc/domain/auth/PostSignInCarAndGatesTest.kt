/*
 * Drives the use case built by SignInUseCase.createPostSignInUseCase with hand-written stubs that
 * record what they are asked into this test's fields. The gates flag switches on the
 * recommended-update check, the privacy-consent onboarding and the rooted-device warning together.
 * updateRequired switches on the required-update check. The single test signs in three times in a
 * row, and the stubs write to the same fields each time, so records pile up unless reset.
 */
package se.evtanor.vcc.domain.auth

import app.privacy.consent.ConsentFetcher
import app.session.AppModeFlowSupplier
import app.session.VehicleRemover
import car.mode.GuestMode
import com.galrebex.auth.domain.usecase.SuspendStringSource
import com.galrebex.car.garage.domain.garage.FetchLastSelectedManageableCarsUseCase
import com.galrebex.car.garage.domain.garage.ManageableCar
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.UserRemoteConfigurationsLoader
import com.galrebex.rooteddevicedetection.domain.usecases.IsDeviceRootedUseCase
import com.galrebex.settings.legal.domain.privacy.entity.AppSettingsConsent
import com.galrebex.user.domain.entity.User
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import com.galrebex.user.domain.usecases.GetUserUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import se.evtanor.vcc.domain.push.RegisterForPushUseCase

/**
 * Post-sign-in (the SignInUseCase AuthModule builds): the account's one fully paired car is picked
 * and made the app's car, the user's feature flags load for its id and market and push is
 * registered; the gates wrap that result (update innermost, consent, root warning outermost); a
 * required update ends sign-in before any car is touched.
 */
class PostSignInCarAndGatesTest {

    /**
     * Passed as applicationCoroutineScope; a SupervisorJob keeps one failed child from cancelling
     * the rest, and tearDown cancels anything launched into it.
     */
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Its second value, account-1, and market SE are what the configuration loader is expected to
     * record.
     */
    private val user = User("sub-1", "account-1", "Alex", "Driver", "SE")
    /**
     * Each id given to the app-mode selection stub, in call order.
     */
    private val selected = mutableListOf<String>()
    /**
     * Username and market of each user the feature-flag loader is asked for.
     */
    private val loadedFor = mutableListOf<Pair<String, String>>()
    private var pushRegistrations = 0
    private var carFetches = 0

    @After
    fun tearDown() = appScope.cancel()

    /**
     * Each call builds a new use case; the defaults give no gates and no required update.
     */
    private fun signIn(updateRequired: Boolean = false, gates: Boolean = false) = SignInUseCase.createPostSignInUseCase(
        getAuthenticationTokenUseCase = SuspendStringSource { Result.success("token") },
        saveAuthorizedUser = object : GetUserUseCase {
            override suspend fun invoke() = Result.success(user)
        },
        getAuthorizedUserUseCase = object : GetCurrentUserUseCase {
            override fun getCurrentUser() = Result.success(user)
        },
        selectAppModeByIdUseCase = object : VehicleRemover {
            // Recording the id here is how the test sees which car became the app's car.
            override suspend fun invoke(id: String): Result<Unit> = Result.success(Unit).also { selected += id }
        },
        registerForPush = object : RegisterForPushUseCase {
            // Counts push registrations.
            override fun invoke() { pushRegistrations++ }
        },
        loadUserRemoteConfigurations = UserRemoteConfigurationsLoader {
            // Records the pair, then reports success so sign-in continues.
            loadedFor += it.username to it.market
            Result.success(Unit)
        },
        appUpdateRequired = HasConfigurationChecker { updateRequired },
        appUpdateRecommended = HasConfigurationChecker { gates },
        updateAppCommunicationUserData = {},
        acceptInvitationUseCase = { null },
        dispatcherForParallelExecution = Dispatchers.Default,
        fetchLastSelectedManageableCarsUseCase = FetchLastSelectedManageableCarsUseCase {
            // Counts fetches. car-2 is listed first but marked as an incomplete pairing, so car-1
            // being selected shows incomplete pairings are skipped rather than the first entry
            // taken.
            carFetches++
            Result.success(listOf(ManageableCar("car-2", isIncompletePairing = true), ManageableCar("car-1")))
        },
        getAppMode = AppModeFlowSupplier { MutableStateFlow(GuestMode) },
        supportsPrivacyConsentsOnboarding = HasConfigurationChecker { gates },
        getAppSettingsConsent = object : ConsentFetcher {
            // Returns the same consent whatever forceNetwork is.
            override suspend fun invoke(forceNetwork: Boolean) =
                Result.success(AppSettingsConsent(false, "SE", "1", "sv", "Privacy", "https://privacy.test", emptyList()))
        },
        applicationCoroutineScope = appScope,
        shouldShowRootedDeviceWarningUseCase = object : IsDeviceRootedUseCase {
            // The rooted-device warning applies exactly when gates is true; detection itself is
            // always reported as supported below.
            override suspend fun invoke() = gates
        },
        supportsRootedDeviceDetection = HasConfigurationChecker { true },
    )

    @Test
    fun thePairedCarIsSelectedAndTheGatesWrapItAndARequiredUpdateStopsSignIn() = runBlocking {
        // With no gates the result is the selected car itself, unwrapped.
        assertEquals(SignInResult.VehicleSelected("car-1"), signIn().invoke(true).getOrThrow())
        assertEquals(listOf("car-1"), selected)
        // The loader was asked once, for the signed-in user's account and market.
        assertEquals(listOf("account-1" to "SE"), loadedFor)
        // Push registered once for this sign-in.
        assertEquals(1, pushRegistrations)

        // With every gate on, each wraps the previous result: RecommendedUpdate around the car,
        // RequiredPrivacyConsent around that, RootDetectionWarning outermost.
        assertEquals(
            SignInResult.RootDetectionWarning(
                SignInResult.RequiredPrivacyConsent(SignInResult.RecommendedUpdate(SignInResult.VehicleSelected("car-1"))),
            ),
            signIn(gates = true).invoke(false).getOrThrow(),
        )

        // The earlier sign-ins already fetched cars, so the count is reset before the
        // required-update case.
        carFetches = 0
        // RequiredUpdate comes back alone, not wrapping a selected car.
        assertEquals(SignInResult.RequiredUpdate, signIn(updateRequired = true).invoke(true).getOrThrow())
        // Zero fetches: a required update ends sign-in before the car list is asked for.
        assertEquals(0, carFetches)
    }
}
