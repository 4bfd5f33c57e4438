/*
 * Drives the charge screen's stop flow through FenriTixEntryView.create, with an
 * EntryFenriTixViewDataMapper as the presentable, then reads the card's dialog flags to see what
 * the view did. In each test the stop use case always fails. Every other collaborator either
 * throws on any call or returns an empty or successful answer, so a test fails if the stop path
 * touches one it should not. Both tests run on UnconfinedTestDispatcher, which starts launched
 * work eagerly, so assertions made right after a call already see its effects.
 */
package com.galrebex.car.charge.fenritix.ui.entry

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.domain.usecase.StopChargingSessionUseCase
import app.tracking.ScreenEventTracker
import java.lang.reflect.Proxy
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Public charging card on the charge screen: stopping the running session from the card. The stop
 * dialog closes on confirm, the stop goes to the active session (no id), and a refused stop opens
 * the unable-to-stop dialog.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class EntryFenriTixStopChargingTest {

    /** A collaborator that this path must not call. */
    private inline fun <reified T : Any> notUsed(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as T

    @Test
    fun refusedStopClosesConfirmationAndShowsUnableToStopDialog() = runTest(UnconfinedTestDispatcher()) {
        // The card lives in backgroundScope, so its coroutines are cancelled when runTest finishes
        // instead of holding the test open.
        val card = EntryFenriTixViewDataMapper(backgroundScope)
        // Records the sessionId of each stop call. A null entry means the view asked to stop
        // without naming a session.
        val stopRequests = mutableListOf<String?>()
        val stop = object : StopChargingSessionUseCase {
            override suspend fun invoke(sessionId: String?): Result<String> {
                stopRequests += sessionId
                // Always refuses, so the view takes its failure branch.
                return Result.failure(IllegalStateException("refused"))
            }
        }
        // viewCoroutineScope is the test scope itself, so work the view launches runs eagerly on
        // the unconfined dispatcher and, since the stop fake never suspends, is done before the
        // triggering call returns.
        val orchestrator = FenriTixEntryView.create(
            presentable = card,
            navigation = FenriTixEntryNavigator(notUsed(), notUsed()),
            analytics = EntryScreen("charge", ScreenEventTracker(notUsed(), notUsed())),
            viewCoroutineScope = this,
            vin = Vin("YV1XZ00000TEST001"),
            getChargeStatusUseCase = notUsed(),
            getFenriTixUserStateUseCase = notUsed(),
            getDistanceVolumeUnitSystemUseCase = { emptyFlow() },
            cacheActiveBradeRelSessionIdUseCase = { Result.success(Unit) },
            pollActiveChargingSessionUseCase = notUsed(),
            stopChargingSessionUseCase = stop,
            getChargingSessionUseCase = notUsed(),
        )

        // Precondition for the checks below: after this battery update the confirmation dialog is
        // open and the unable-to-stop dialog is not.
        orchestrator.updateBatteryStatus(0.4f)
        assertTrue(card.showDialog.value)
        assertFalse(card.secondDialogShown.value)

        // One call covers three effects: the confirmation closes, the stop is requested, and the
        // refusal opens the second dialog.
        orchestrator.onStopChargingConfirmed()

        assertFalse(card.showDialog.value)
        // Exactly one stop request with a null id; a second call or a concrete session id would
        // break this equality.
        assertEquals(listOf<String?>(null), stopRequests)
        assertTrue(card.secondDialogShown.value)
    }

    @Test
    fun cancellingTheUnableToStopDialogClosesIt() = runTest(UnconfinedTestDispatcher()) {
        val card = EntryFenriTixViewDataMapper(backgroundScope)
        val orchestrator = FenriTixEntryView.create(
            presentable = card,
            navigation = FenriTixEntryNavigator(notUsed(), notUsed()),
            analytics = EntryScreen("charge", ScreenEventTracker(notUsed(), notUsed())),
            viewCoroutineScope = this,
            vin = Vin("YV1XZ00000TEST001"),
            getChargeStatusUseCase = notUsed(),
            getFenriTixUserStateUseCase = notUsed(),
            getDistanceVolumeUnitSystemUseCase = { emptyFlow() },
            cacheActiveBradeRelSessionIdUseCase = { Result.success(Unit) },
            pollActiveChargingSessionUseCase = notUsed(),
            stopChargingSessionUseCase = object : StopChargingSessionUseCase {
                // Same refusal as in the first test, written as an expression body with an
                // explicit type argument.
                override suspend fun invoke(sessionId: String?) = Result.failure<String>(IllegalStateException("refused"))
            },
            getChargingSessionUseCase = notUsed(),
        )
        // No battery update comes first here; confirming alone is enough to reach the
        // unable-to-stop dialog.
        orchestrator.onStopChargingConfirmed()
        assertTrue(card.secondDialogShown.value)

        // The error dialog's cancel button.
        orchestrator.loadChargingStatus()

        // loadChargingStatus is what clears the second dialog's flag.
        assertFalse(card.secondDialogShown.value)
    }
}
