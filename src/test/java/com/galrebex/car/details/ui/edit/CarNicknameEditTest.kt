/*
 * Tests the nickname edit screen by driving its orchestrator with a mocked gRPC car-preferences
 * stub and reading the view model's flows. Fakes record the dialogs shown and whether the screen
 * closed. setUp makes Main an unconfined test dispatcher, and the view scope runs on Main, so the
 * work started by onStart or by a user action finishes before the next assertion. open builds a
 * fresh screen on each call, but the updates, dialogs and closed fields are shared by every screen
 * in one test. That is why the test resets closed by hand before it opens the failing screen.
 */
package com.galrebex.car.details.ui.edit

import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.mdapi.CarPreferencesGrpcKt.CarPreferencesCoroutineStub
import com.galrebex.conncar.mdapi.GetPreferencesResponse
import com.galrebex.conncar.mdapi.Preferences
import com.galrebex.conncar.mdapi.UpdatePreferencesRequest
import com.galrebex.conncar.mdapi.UpdatePreferencesResponse
import com.galrebex.presentation.ActionDialogs
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.ScreenAnalytics
import com.galrebex.presentation.ScreenCloser
import com.galrebex.usecase.GetCarNicknameUseCase
import com.galrebex.usecase.SetCarPreferencesUseCase
import com.galrebex.usecase.getCarPreferencesUseCase
import com.galrebex.usecase.setCarPreferencesUseCase
import io.grpc.Status
import io.grpc.StatusException
import io.mockk.coEvery
import io.mockk.mockk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * Name the car (car details, edit nickname): the screen shows the car's stored nickname, save is
 * enabled once it changes, and save sends CarPreferences.UpdatePreferences with the trimmed name for
 * the car and closes; a refused update keeps the screen open and shows an error dialog.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class CarNicknameEditTest {

    /**
     * Kept as a plain string: it is wrapped in Vin for the orchestrator and compared directly with
     * the vin field of the sent request.
     */
    private val vin = "YV1TEST0000000013"
    /**
     * Holds every UpdatePreferencesRequest the stub received, in order. Refused ones are included,
     * because the stub records a request before it throws.
     */
    private val updates = mutableListOf<UpdatePreferencesRequest>()
    /**
     * Holds the action text of each dialog shown, whichever ActionDialogs method the error handler
     * chose.
     */
    private val dialogs = mutableListOf<String>()
    /**
     * Set to true by the screen closer and reset by hand between screens in one test.
     */
    private var closed = false
    private lateinit var viewScope: CoroutineScope

    @Before
    fun setUp() {
        // Installed before the view scope is created, so that scope's Main work runs eagerly on
        // the test thread.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        viewScope = CoroutineScope(Dispatchers.Main)
    }

    @After
    fun tearDown() {
        // Cancels whatever the screens from every open call still run. resetMain then restores the
        // normal Main dispatcher for other tests.
        viewScope.cancel()
        Dispatchers.resetMain()
    }

    /**
     * When updateFails is true, the stub records the update and then throws UNAVAILABLE instead of
     * answering.
     */
    private fun open(updateFails: Boolean): Pair<CarDetailsEditOrchestrator, CarDetailsEditContract.CarDetailsEditViewModel> {
        // The car preferences service (gRPC) as the server answers it.
        val service = mockk<CarPreferencesCoroutineStub>()
        // Any getPreferences call answers with the stored nickname "Old name", which onStart loads
        // into nicknameFlow.
        coEvery { service.getPreferences(any(), any()) } returns GetPreferencesResponse.newBuilder()
            .setPreferences(Preferences.newBuilder().setNickname("Old name").build()).build()
        // coAnswers records the request first, so a refused save still appears in updates.
        coEvery { service.updatePreferences(any(), any()) } coAnswers {
            updates += firstArg<UpdatePreferencesRequest>()
            // This thrown StatusException is what the error handler receives from the failed save.
            if (updateFails) throw StatusException(Status.UNAVAILABLE)
            UpdatePreferencesResponse.getDefaultInstance()
        }
        val analytics = object : Analytics {
            override fun trackEvent(
                event: Analytics.AnalyticsEvent,
                params: Map<Analytics.AnalyticsParam, Any>,
                trackers: Set<Analytics.Trackers>,
            ) = Unit
        }
        val tracker = ScreenEventTracker(analytics, object : TrackersProvider {
            override fun invoke(): Set<Analytics.Trackers> = emptySet()
        })
        // Each dialog kind only records its action. None of them calls onRetry or onCancel, so a
        // failed save is never retried.
        val dialogsShown = object : ActionDialogs {
            override fun showRetryDialog(action: String, message: String?, onCancel: () -> Unit, onRetry: () -> Unit) { dialogs += action }
            override fun showLoginDialog(action: String, message: String?, onCancel: () -> Unit, onLogin: () -> Unit) { dialogs += action }
            override fun showRetryAlert(action: String, message: String?, onCancel: () -> Unit, onRetry: () -> Unit) { dialogs += action }
        }
        val viewData = CarDetailsEditContract.createViewModel()
        // Both use cases receive the same stub wrapped in a success result, so reads and writes
        // reach one mock.
        val orchestrator = CarDetailsEditOrchestrator.createOrchestrator(
            vin = Vin(vin),
            presentable = viewData,
            navigation = CarDetailsEditBackNavigation(ScreenCloser { closed = true }),
            analytics = CarDetailsEditAnalytics("vehicle details nickname", tracker),
            viewCoroutineScope = viewScope,
            getCarPreferencesUseCase = GetCarNicknameUseCase.getCarPreferencesUseCase { Result.success(service) },
            setCarPreferencesUseCase = SetCarPreferencesUseCase.setCarPreferencesUseCase { Result.success(service) },
            errorHandler = ErrorHandler(
                dialogsShown,
                analytics = ScreenAnalytics("vehicle details nickname", tracker),
                hasNetworkConnectivity = { true },
            ),
        )
        // With Main unconfined, the stored nickname is already in nicknameFlow when onStart
        // returns.
        orchestrator.onStart()
        return orchestrator to viewData
    }

    @Test
    fun theTrimmedNameIsSavedForTheCarAndARefusedSaveShowsAnError() {
        val (screen, viewData) = open(updateFails = false)
        assertEquals("Old name", viewData.nicknameFlow.value)
        // Save starts disabled because the shown name still equals the stored one.
        assertFalse(viewData.enabledFlow.value)

        // The padded text differs from "Old name", which enables save.
        screen.onNicknameChanged("  Family car ")
        assertTrue(viewData.enabledFlow.value)
        screen.onSaveNickname("  Family car ")

        // single() also checks that the save sent exactly one update.
        val update = updates.single()
        assertEquals(vin, update.vin)
        // The name is trimmed before sending: "  Family car " becomes "Family car".
        assertEquals("Family car", update.preferences.nickname)
        assertTrue(closed)

        // Reset so the next check reflects only the screen whose update is refused.
        closed = false
        val (refused, _) = open(updateFails = true)
        refused.onSaveNickname("Family car")
        assertFalse(closed)
        // The refused save led to exactly one dialog, with the action "tap save". The screen
        // stayed open.
        assertEquals(listOf("tap save"), dialogs)
    }
}
