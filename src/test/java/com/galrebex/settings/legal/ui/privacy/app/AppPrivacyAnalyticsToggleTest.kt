/*
 * Puts the app privacy settings screen over a real consents repository whose outside inputs are
 * all fixed: the API mock, installation id, language tag and user. Koin is started in a field
 * initializer, so it runs before viewModel and screen fetch ConsentFetcher, ConsentFlowProvider
 * and ConsentUpdater from it. stopKoin in tearDown lets the next test start Koin again. The
 * presentError stub records each error key and its cancel callback, and the test invokes that
 * callback itself to act as the user's cancel.
 */
package com.galrebex.settings.legal.ui.privacy.app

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
import com.galrebex.settings.legal.data.privacy.privacyConsentsModule
import com.galrebex.user.domain.entity.User
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import io.mockk.coEvery
import io.mockk.every
import io.mockk.mockk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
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
 * App privacy settings (analytics): the screen loads the user's app consents (privacyConsentsModule over
 * the consents API); a refused update presents the error, whose cancel turns the switch back on. (A stored change:
 * PrivacyDashboardFromProfileTest, through the start.)
 */
@RunWith(RobolectricTestRunner::class)
class AppPrivacyAnalyticsToggleTest {

    /**
     * Strict mock, so any unstubbed call throws. fetchConsents and updateConsents are each stubbed
     * just before the step that needs them.
     */
    private val api = mockk<PrivacyConsentsApi>()
    private val errorHandler = mockk<ErrorHandler>(relaxed = true)
    private val navigationController = mockk<NavigationController>(relaxed = true)
    /**
     * Repository work runs here on IO threads. SupervisorJob keeps one failed child from
     * cancelling the others.
     */
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Under Robolectric the main dispatcher only advances when the main looper is idled, which is
     * what waitFor does.
     */
    private val viewScope = CoroutineScope(Dispatchers.Main)

    private val koin = startKoin {
        // allowOverride lets the module below replace any definition of the same type from
        // privacyConsentsModule without an error.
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
         * Filled by the presentError stub with one entry per presented error, in call order.
         */
        private val errors = mutableListOf<String>()
    private val cancels = mutableListOf<() -> Unit>()

    init {
        // One any() matcher per presentError parameter. The error key is the first argument and
        // the cancel callback the third.
        every { errorHandler.presentError(any(), any(), any(), any(), any(), any()) } answers {
            errors += firstArg<String>()
            cancels += thirdArg<() -> Unit>()
        }
    }

    private val viewModel = PrivacySettingsContract.createViewDataMapper(viewScope)

    /**
     * Navigation and analytics are relaxed mocks that accept any call, so only the consent and
     * error paths shape the outcome.
     */
    private val screen = AppPrivacySettingsView2.create(
        presentable = viewModel,
        navigation = AppPrivacyNavigation(mockk(relaxed = true), mockk(relaxed = true)),
        analytics = mockk(relaxed = true),
        getBuildVersion = { BuildVersion("5.60.0", "560") },
        getAppSettingsConsent = koin.get<ConsentFetcher>(),
        getAppSettingsConsentFlow = koin.get<ConsentFlowProvider>(),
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
     * Idles the main looper and checks the condition, for up to 200 rounds 25 ms apart, which is
     * about 5 seconds. On timeout it returns without failing, so callers follow it with their own
     * assertion.
     */
    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            // The sleep gives IO-dispatched repository work time to post its result back to the
            // main looper.
            Thread.sleep(25)
        }
    }

    private fun openScreen() {
        coEvery { api.fetchConsents("sv-SE", "install-1") } returns AppSettingsConsentDto(
            everToggled = false,
            privacyNoticeMarket = "SE",
            privacyNoticeVersion = "7",
            privacyNoticeLanguage = "sv",
            privacyNoticeName = "Privacy notice",
            privacyNoticeUrl = "https://privacy.example/se",
            consents = listOf(AppSettingConsentDto("VOLVO_APP_ANALYTICS", true)),
        )
        // Keeps a collector on analyticsEnabled for as long as viewScope lives, while the test
        // reads its current value.
        viewScope.launch { viewModel.analyticsEnabled.collect {} }
        screen.onStart()
        // A non-null value means the loaded consents have reached the view model. The stub sent
        // analytics as true.
        waitFor { viewModel.analyticsEnabled.value != null }
        assertEquals("7", viewModel.getConsent()?.privacyNoticeVersion)
    }

    @Test
    fun aRefusedUpdateShowsTheErrorAndCancelTurnsTheSwitchBackOn() {
        openScreen()
        // A 503 with an empty body makes updateConsents return a failed response rather than
        // throw.
        coEvery { api.updateConsents(any(), any()) } returns Response.error(503, "".toResponseBody(null))

        screen.setConsentEnabled(false)
        waitFor { errors.isNotEmpty() }

        assertEquals(listOf("update_privacy_consent"), errors)
        // single() also asserts that exactly one error was presented. Invoking its cancel callback
        // should turn analytics back to true.
        cancels.single().invoke()
        waitFor { viewModel.analyticsEnabled.value == true }
        assertEquals(true, viewModel.analyticsEnabled.value)
    }
}
