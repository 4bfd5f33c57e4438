/*
 * Sets up the sign-in consent screen over a real repository from privacyConsentsModule and an API
 * mock. Koin is started in a field initializer before the view model and screen read from it, and
 * Robolectric's main looper is driven by waitFor. navigateUp is stubbed to set left, and
 * handlePresentedError to record error keys. The tests read outcomes from these two fields instead
 * of verifying calls. The deny test captures the body sent to updateConsents to check what the
 * screen built from the loaded consents and the build version.
 */
package com.galrebex.settings.legal.ui.privacy.consents

import Uo.NavigationController
import android.os.Looper
import app.buildinfo.BuildVersion
import app.privacy.consent.ConsentFetcher
import app.privacy.consent.ConsentFlowProvider
import app.privacy.consent.ConsentUpdater
import com.galrebex.application.deviceinfo.domain.usecases.GetAppInstallationIdUseCase
import com.galrebex.presentation.ErrorHandler
import com.galrebex.settings.legal.data.privacy.PrivacyConsentsApi
import com.galrebex.settings.legal.data.privacy.PrivacyConsentsRepository
import com.galrebex.settings.legal.data.privacy.createRepository
import com.galrebex.settings.legal.data.privacy.model.AppSettingConsentDto
import com.galrebex.settings.legal.data.privacy.model.AppSettingsConsentDto
import com.galrebex.settings.legal.data.privacy.model.AppSettingsConsentUpdateDto
import com.galrebex.settings.legal.data.privacy.privacyConsentsModule
import com.galrebex.user.domain.entity.User
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import io.mockk.coEvery
import io.mockk.every
import io.mockk.mockk
import io.mockk.slot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Response

/**
 * The privacy consent asked at sign-in: the screen loads the user's app consents; "deny" sends the
 * analytics consent as off with the loaded privacy notice and the app version, and leaves the
 * gate; a refused update keeps the screen and shows the error.
 */
@RunWith(RobolectricTestRunner::class)
class PrivacyConsentsDenyTest {

    /**
     * Strict mock: fetchConsents and updateConsents answer only where stubbed.
     */
    private val api = mockk<PrivacyConsentsApi>()
    private val errorHandler = mockk<ErrorHandler>(relaxed = true)
    private val navigationController = mockk<NavigationController>(relaxed = true)
    /**
     * Repository work runs on IO threads. SupervisorJob keeps one failed child from cancelling the
     * others.
     */
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Screen work runs on the main dispatcher, which moves only when waitFor idles the main
     * looper.
     */
    private val viewScope = CoroutineScope(Dispatchers.Main)

    private val koin = startKoin {
        allowOverride(true)
        androidContext(RuntimeEnvironment.getApplication())
        modules(
            privacyConsentsModule,
            module {
                single<PrivacyConsentsRepository> {
                    PrivacyConsentsRepository.createRepository(
                        privacyConsentsLocalDataSource = get(),
                        getAppInstallationId = object : GetAppInstallationIdUseCase {
                            override suspend fun invoke() = Result.success("install-1")
                        },
                        privacyConsentsApi = api,
                        getDeviceLanguageTag = { "sv-SE" },
                        getAuthorizedUser = object : GetCurrentUserUseCase {
                            override fun getCurrentUser() = Result.success(User("sub", "vid-1", "Ann", "Berg", "SE"))
                        },
                        coroutineScope = appScope,
                    )
                }
            },
        )
    }.koin

    /**
     * Set by the navigateUp stub. True means the screen has left the gate.
     */
    private var left = false
    private val errors = mutableListOf<String>()

    /**
     * Kotlin runs initializers from top to bottom, so these stubs are in place before the
     * viewModel and screen fields below are built.
     */
    init {
        every { navigationController.navigateUp(any()) } answers { left = true }
        // Seven any() matchers, one per handlePresentedError parameter. Only the first argument,
        // the error key, is kept.
        every { errorHandler.handlePresentedError(any(), any(), any(), any(), any(), any(), any()) } answers {
            errors += firstArg<String>()
        }
    }

    private val viewModel = PrivacyConsentsContract.createViewDataMapper(viewScope)

    private val screen = PrivacyConsentsView.create(
        presentable = viewModel,
        navigation = PrivacyConsentsNavigation(mockk(relaxed = true), navigationController),
        analytics = mockk(relaxed = true),
        getBuildVersion = { BuildVersion("5.60.0", "560") },
        getAppSettingsConsent = koin.get<ConsentFetcher>(),
        getAppSettingsConsentStateFlow = koin.get<ConsentFlowProvider>(),
        updateAppSettingsConsent = koin.get<ConsentUpdater>(),
        errorHandler = errorHandler,
        viewCoroutineScope = viewScope,
    )

    @After
    fun tearDown() {
        viewScope.cancel()
        appScope.cancel()
        stopKoin()
    }

    /**
     * Idles the main looper and checks the condition, for up to 200 rounds 25 ms apart, about 5
     * seconds. It returns quietly on timeout, so an assertion must follow.
     */
    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
    }

    private fun openScreen() {
        // Any other language tag or installation id would reach the strict mock and throw.
        coEvery { api.fetchConsents("sv-SE", "install-1") } returns AppSettingsConsentDto(
            everToggled = false,
            privacyNoticeMarket = "SE",
            privacyNoticeVersion = "7",
            privacyNoticeLanguage = "sv",
            privacyNoticeName = "Privacy notice",
            privacyNoticeUrl = "https://privacy.example/se",
            consents = listOf(AppSettingConsentDto("VOLVO_APP_ANALYTICS", true)),
        )
        screen.onStart()
        // Deny builds its request from the loaded consent, so the test waits until the view model
        // holds it.
        waitFor { viewModel.getConsent() != null }
        assertEquals("7", viewModel.getConsent()?.privacyNoticeVersion)
    }

    @Test
    fun denySendsAnalyticsOffAndLeavesTheGate() {
        openScreen()
        // Holds the body passed to updateConsents, so the test can check what deny sent.
        val sent = slot<AppSettingsConsentUpdateDto>()
        // A successful write with no body. It only matches the installation id "install-1".
        coEvery { api.updateConsents("install-1", capture(sent)) } returns Response.success(Unit)

        screen.onDenyClicked()
        // The refused test expects left to stay false, so left turning true marks the update as
        // accepted.
        waitFor { left }

        assertEquals(true, left)

        // The only loaded consent, analytics true, must go back as false.
        assertEquals(listOf(AppSettingConsentDto("VOLVO_APP_ANALYTICS", false)), sent.captured.consents)
        // "7" comes from the loaded privacy notice, not from the screen itself.
        assertEquals("7", sent.captured.privacyNoticeVersion)
        // The app version is the first value of the getBuildVersion lambda's BuildVersion.
        assertEquals("5.60.0", sent.captured.appVersion)
    }

    @Test
    fun refusedUpdateKeepsTheGateAndShowsTheError() {
        openScreen()
        // A 503 with an empty body gives a failed response rather than an exception.
        coEvery { api.updateConsents(any(), any()) } returns Response.error(503, "".toResponseBody(null))

        screen.onDenyClicked()
        waitFor { errors.isNotEmpty() }

        // "update_privacy_consent" is the error key expected for a failed consent update.
        assertEquals(listOf("update_privacy_consent"), errors)
        // left still false means navigateUp was never called and the screen stays.
        assertEquals(false, left)
    }
}
