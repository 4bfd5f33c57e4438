/*
 * Tests drive the co-driver remove screen's orchestrator against a real car management repository
 * whose only working gRPC channel is the mocked user relation stub. The `sent` list is shared
 * state: the stub appends each delete request to it, and the car lookup returns the car only while
 * the list is empty, so a recorded delete makes the car disappear. Each test stubs the delete,
 * calls onStart and then onRemoveClick. It reads the outcome from the store's view state and from
 * calls recorded on the relaxed navigation mock.
 */
package com.galrebex.car.garage.ui.codriverremovecar

import Uo.NavigationController
import com.galrebex.car.garage.data.carmanagement.accountlinking.createAccountLinkingRepository
import com.galrebex.car.garage.data.carmanagement.createCarManagementRepository
import com.galrebex.car.garage.data.usermanagement.GrpcCarUserManagementInvocations
import com.galrebex.car.garage.domain.garage.GetManageableCarUseCase
import com.galrebex.car.garage.domain.garage.ManageableCar
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.car.usermanagement.mdapi.DeleteAccountLinkRequest
import com.galrebex.conncar.car.usermanagement.mdapi.DeleteAccountLinkResponse
import com.galrebex.conncar.car.usermanagement.mdapi.UserRelationServiceCoroutineStub
import com.galrebex.user.domain.entity.User
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import app.vehicle.api.VehicleRemoteService
import io.grpc.Status
import io.grpc.StatusException
import io.mockk.coEvery
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import syrarex.api.SyraRexRepository

/**
 * A co-driver removes a car from their account: the remove tap deletes the signed-in user's own link to
 * the car (UserRelationService.DeleteUserRelation, through the car management repository as the garage
 * module wires it), waits until the car is gone and shows success; done returns to the connected cars.
 * A refused delete shows the error and leaves the user where they are.
 */
class CodriverRemoveCarTest {

    /**
     * Passed to the orchestrator as a Vin and compared with the vin field of the delete request,
     * so the request must carry the screen's own car.
     */
    private val vin = "YV1CODRIVER000001"
    /**
     * Every delete request the stub receives, in order; an empty list also tells the car lookup
     * that the car is still listed.
     */
    private val sent = mutableListOf<DeleteAccountLinkRequest>()
    /**
     * Strict mock: each test must stub deleteUserRelation before onRemoveClick, otherwise MockK
     * throws on the call.
     */
    private val relations = mockk<UserRelationServiceCoroutineStub>()
    /**
     * Relaxed, so every navigation call succeeds without stubbing and stays recorded for the
     * verify checks.
     */
    private val navigationController = mockk<NavigationController>(relaxed = true)
    private val store = CodriverRemoveCarContract.createViewModel()

    /**
     * Built at field initialisation, and JUnit 4 creates a new instance for each test, so no test
     * sees another's requests or view state.
     */
    private val orchestrator: CodriverRemoveCarViewOrchestrator = run {
        // Every channel except the user relation one fails, so a delete that went through any
        // other gRPC service would fail the removal.
        val unavailable: suspend () -> Result<Nothing> = { Result.failure(IllegalStateException("not used")) }
        val grpc = GrpcCarUserManagementInvocations(
            endOwnershipGrpc = unavailable,
            accountLinkInvitationGrpc = unavailable,
            userRelationGrpc = { Result.success(relations) },
            carUserPreferencesGrpc = unavailable,
            getAuthorizedUserUseCase = object : GetCurrentUserUseCase {
                // The signed-in user's subject, "sub-42", is expected back as the userId of the
                // delete request.
                override fun getCurrentUser() = Result.success(User("sub-42", "vid", "Ann", "Lee", "SE"))
            },
        )
        // Only supportsAccountLinking is stubbed; reading any other member of this non-relaxed
        // mock throws.
        val carInformation = mockk<CarInformation2> { every { supportsAccountLinking } returns true }
        val repository = SyraRexRepository.createCarManagementRepository(
            { Result.success(carInformation) }, { Result.success(null) },
            VehicleRemoteService.createAccountLinkingRepository(grpc), mockk(), mockk(),
        )
        // The car is listed until the link is deleted, then it is gone from the garage.
        val car = ManageableCar(id = "car-1", vin = vin)
        // The failure message is the id the orchestrator asked for.
        val getCar = GetManageableCarUseCase {
            if (sent.isEmpty()) Result.success(car) else Result.failure(NoSuchElementException(it))
        }
        // Dispatchers.Unconfined runs launched coroutines on the calling thread until they first
        // suspend, and none of these stubs suspend, so every effect of a click is done when the
        // click returns.
        CodriverRemoveCarViewOrchestrator.createCodriverRemoveCarViewOrchestrator(
            presentable = store,
            navigation = CodriverRemoveCarNavigation(navigationController, mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true)),
            analytics = CodriverRemoveCarAnalytics("codriver remove car", mockk(relaxed = true)),
            vin = Vin(vin),
            getManageableCarUseCase = getCar,
            deleteCurrentUserLinkedAccountUseCase = { repository.activate(it) },
            unselectAppModeUseCase = { Result.success(Unit) },
            selectAppModeByIdUseCase = mockk(relaxed = true),
            getZalveDorGarageUseCase = { _, _ -> Result.failure(IllegalStateException("no image")) },
            restartApplicationUseCase = mockk(relaxed = true),
            refreshManageableCarsUseCase = mockk(relaxed = true),
            supportsDigitalKeyUseCase = mockk { coEvery { checkVinFeature(any()) } returns Result.success(true) },
            viewCoroutineScope = CoroutineScope(Dispatchers.Unconfined),
        )
    }

    @Test
    fun removingDeletesTheUsersOwnLinkAndDoneReturnsToTheConnectedCars() {
        // Records the request before answering with an empty default response, so `sent` holds
        // only calls that reached the stub.
        coEvery { relations.deleteUserRelation(any(), any()) } coAnswers {
            sent += firstArg<DeleteAccountLinkRequest>()
            DeleteAccountLinkResponse.getDefaultInstance()
        }
        orchestrator.onStart()

        orchestrator.onRemoveClick()

        // single() also asserts exactly one request: a retry or duplicate call would fail here.
        assertEquals(vin, sent.single().vin)
        assertEquals("sub-42", sent.single().userId)
        assertEquals(ViewState.Success, store.viewState.value)
        orchestrator.onDoneClick()
        // Only the tag argument is given, so the check matches the call made with the default
        // inclusive value.
        verify { navigationController.popBackStackToTag("ConnectedCarsDestination") }
    }

    @Test
    fun aRefusedDeleteShowsTheErrorAndStays() {
        // The stub throws before anything is recorded, so `sent` stays empty and the car lookup
        // keeps finding the car.
        coEvery { relations.deleteUserRelation(any(), any()) } throws StatusException(Status.PERMISSION_DENIED)
        orchestrator.onStart()

        orchestrator.onRemoveClick()

        assertEquals(ViewState.Error, store.viewState.value)
        // exactly = 0 asserts that no back-stack pop by tag happens after the error.
        verify(exactly = 0) { navigationController.popBackStackToTag(any()) }
    }
}
