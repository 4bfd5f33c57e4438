/*
 * Checks the invite-created screen from the gRPC stub up. A mocked
 * AccountLinkInvitationServiceCoroutineStub answers GenerateInvitation and records each request,
 * the user management repository is built around it, and InviteCreatedOrchestrator writes to the
 * InviteCreatedContract view data. Coroutines run on an unconfined Main dispatcher, so onStart
 * finishes its request before the next line runs. The test starts the screen twice and then taps
 * share. It checks that exactly one request went out, for the car's VIN in nine-digit format, and
 * that the chooser started from the Robolectric activity carries the code as plain text.
 */
package com.galrebex.car.garage.ui.invites.invitecreated

import android.app.Activity
import android.content.Intent
import app.information.VehicleInformationService
import app.invitation.GeneratedInvitation
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.car.garage.data.usermanagement.GrpcCarUserManagementInvocations
import com.galrebex.car.garage.data.usermanagement.createUserManagementRepository
import com.galrebex.conncar.car.usermanagement.mdapi.AccountLinkInvitationServiceCoroutineStub
import com.galrebex.conncar.car.usermanagement.mdapi.GenerateInvitationRequest
import com.galrebex.conncar.car.usermanagement.mdapi.GenerateInvitationResponse
import com.galrebex.conncar.car.usermanagement.mdapi.InvitationCodeFormat
import com.galrebex.presentation.ScreenCloser
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Invite a co-driver: the invite screen asks AccountLinkInvitationService.GenerateInvitation for a
 * nine-digit code for the car (through the user management repository), shows the code, and share
 * hands the code to the system share sheet; a second start does not ask for another code.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class InviteCoDriverCodeTest {

    /**
     * Created in setUp after Main is replaced, so it runs on the unconfined test dispatcher; it is
     * handed to the orchestrator as its view scope.
     */
    private lateinit var viewScope: CoroutineScope

    @Before
    fun setUp() {
        // UnconfinedTestDispatcher runs launched coroutines eagerly on the calling thread, so the
        // mocked call returns and the view data is set before onStart returns; no time has to be
        // advanced.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        viewScope = CoroutineScope(Dispatchers.Main)
    }

    @After
    fun tearDown() {
        // Cancel first so no coroutine of the screen outlives the test, then restore Main for
        // later tests.
        viewScope.cancel()
        Dispatchers.resetMain()
    }

    @Test
    fun theCarsInviteCodeIsShownAndShared() {
        // Collects every request the mock receives; requests.single() later fails if the second
        // onStart asked for another code.
        val requests = mutableListOf<GenerateInvitationRequest>()
        val service = mockk<AccountLinkInvitationServiceCoroutineStub>()
        coEvery { service.generateInvitation(any(), any()) } coAnswers {
            requests += firstArg<GenerateInvitationRequest>()
            GenerateInvitationResponse.newBuilder().setInvitationCode("123456789").setExpirationTimestamp(1_900_000_000).build()
        }
        // Shared failing answer for the gRPC channels other than accountLinkInvitationGrpc, which
        // is the only one that yields the mock.
        val unavailable: suspend () -> Result<Nothing> = { Result.failure(IllegalStateException("not used")) }
        val repository = VehicleInformationService.createUserManagementRepository(
            GrpcCarUserManagementInvocations(
                endOwnershipGrpc = unavailable,
                accountLinkInvitationGrpc = { Result.success(service) },
                userRelationGrpc = unavailable,
                carUserPreferencesGrpc = unavailable,
                getAuthorizedUserUseCase = object : GetCurrentUserUseCase {
                    override fun getCurrentUser() = Result.failure<Nothing>(IllegalStateException("not used"))
                },
            ),
        ) { Result.failure(IllegalStateException("not used")) }
        val analytics = object : Analytics {
            override fun trackEvent(
                event: Analytics.AnalyticsEvent,
                params: Map<Analytics.AnalyticsParam, Any>,
                trackers: Set<Analytics.Trackers>,
            ) = Unit
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val viewData = InviteCreatedContract.create()
        val screen = InviteCreatedOrchestrator.create(
            presentable = viewData,
            navigation = InviteCreatedNavigation(ScreenCloser { }, activity),
            analytics = InviteCreatedAnalytics("inviteCreated_view", ScreenEventTracker(analytics, object : TrackersProvider {
                override fun invoke(): Set<Analytics.Trackers> = emptySet()
            })),
            vin = "YV1TEST0000000019",
            generateInvitationUseCase = { vin -> repository.getVehicleStatus(vin) },
            viewCoroutineScope = viewScope,
        )

        // Started twice on purpose: the code from the first start must be kept, with no second
        // GenerateInvitation call.
        screen.onStart()
        screen.onStart()
        screen.onShareClick()

        // Code and expiration come back unchanged from the response: 123456789 and 1_900_000_000.
        assertEquals(GeneratedInvitation("123456789", 1_900_000_000), viewData.inviteCode.value)
        val request = requests.single()
        assertEquals("YV1TEST0000000019", request.vin)
        assertEquals(InvitationCodeFormat.NINE_DIGITS, request.format)
        // The share tap starts a chooser from the activity; the shadow records it, and the intent
        // being shared sits in its EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertEquals("123456789", shared.getStringExtra(Intent.EXTRA_TEXT))
    }
}
