/*
 * Tests build the accept-invite orchestrator with lambdas that record the sent code, the selected
 * car id and each restart. The id returned by the accept becomes the argument of the selection
 * call. A restart follows only when both calls succeed. The orchestrator writes the typed code and
 * the state to the view data object, which the tests read back.
 */
package com.galrebex.car.garage.ui.invites.acceptinvite

import app.session.VehicleRemover
import io.mockk.mockk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import vehicle2.SuspendableAction

/**
 * Accepting an invite: the typed code is sent; the car the accept answers with is selected and the
 * app restarts. A failed accept or a failed selection shows the error state and restarts nothing.
 */
class AcceptInviteOrchestratorTest {

    /**
     * Holds inputCode and state; onInputCodeChange writes the code that the first test passes to
     * the click.
     */
    private val viewData = AcceptInvite.createViewDataMapper()
    private val sentCodes = mutableListOf<String>()
    private val selectedIds = mutableListOf<String>()
    private var restarts = 0

    /**
     * The accept result is fixed per test; selection succeeds unless a failure is passed in.
     */
    private fun orchestrator(
        accept: Result<String>,
        select: Result<Unit> = Result.success(Unit),
    ): AcceptInviteViewOrchestrator = AcceptInviteViewOrchestrator.create(
        presentable = viewData,
        navigation = AcceptInviteNavigation(mockk(relaxed = true)),
        analytics = AcceptInviteAnalytics("acceptInvite_view", mockk(relaxed = true)),
        acceptInvitationUseCase = { code -> sentCodes += code; accept },
        selectAppModeByIdUseCase = object : VehicleRemover {
            // Records the id before returning the given result, so a failed selection still shows
            // which car was tried.
            override suspend fun invoke(id: String): Result<Unit> { selectedIds += id; return select }
        },
        restartApplicationUseCase = SuspendableAction { restarts++ },
        viewCoroutineScope = CoroutineScope(Dispatchers.Unconfined),
    )

    @Test
    fun `typed code is accepted, the car selected and the app restarted`() {
        val orchestrator = orchestrator(accept = Result.success("car-7"))

        orchestrator.onInputCodeChange("123456789")
        orchestrator.onAcceptInviteClick(viewData.inputCode.value)

        assertEquals(listOf("123456789"), sentCodes)
        // "car-7", returned by the accept, is the id passed to the selection.
        assertEquals(listOf("car-7"), selectedIds)
        assertEquals(1, restarts)
    }

    @Test
    fun `failed accept shows the error and selects nothing`() {
        // The code "1" is sent but the accept fails, so the selection use case is never reached.
        orchestrator(accept = Result.failure(IllegalStateException("invalid code"))).onAcceptInviteClick("1")

        assertEquals(AcceptInviteUiState.Error, viewData.state.value)
        assertEquals(emptyList<String>(), selectedIds)
        assertEquals(0, restarts)
    }

    @Test
    fun `failed selection shows the error and does not restart`() {
        // The accept succeeds but the selection fails, so the restart is skipped.
        orchestrator(accept = Result.success("car-7"), select = Result.failure(IllegalStateException())).onAcceptInviteClick("1")

        assertEquals(AcceptInviteUiState.Error, viewData.state.value)
        assertEquals(0, restarts)
    }
}
