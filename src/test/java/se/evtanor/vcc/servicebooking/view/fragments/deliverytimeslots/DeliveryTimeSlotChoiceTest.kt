/*
 * Drives the delivery time-slot orchestrator with inert navigation, analytics, job and fetch
 * objects, so only slot selection and the next button do real work. The real
 * SaveUserSelectedTimeSlotUseCase writes the picked slot into an AppointmentCreationCache. The
 * confirm use case is then built over that same cache, plus a LuxeAppointmentCache seeded with a
 * user and a booking, and fake delivery and booking repositories. The order matters: select, press
 * next, then confirm, because the confirm step reads what the selection saved.
 */
package se.evtanor.vcc.servicebooking.view.fragments.deliverytimeslots

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.Fragment
import cache.AppointmentCreationCache
import cache.LuxeAppointmentCache
import com.galrebex.presentation.Navigator
import com.galrebex.service.booking.ui.navigation.Navigator2
import io.mockk.mockk
import jobs.CancelPreviousJobUseCase
import jobs.OnJobLaunchedUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.evtanor.vcc.servicebooking.domain.model.Booking
import se.evtanor.vcc.servicebooking.domain.model.DropoffRequest
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotModel
import se.evtanor.vcc.servicebooking.domain.model.User
import se.evtanor.vcc.servicebooking.domain.modelitem.TimeSlotItem
import se.evtanor.vcc.servicebooking.repository.DeliveryRepository
import se.evtanor.vcc.servicebooking.repository.LuxeBookingRepository
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.ConfirmValetDeliveryUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.buildConfirmValetDeliveryUseCase
import se.evtanor.vcc.servicebooking.usecase.time.FetchNewTimeSlotListUseCase
import se.evtanor.vcc.servicebooking.usecase.time.OnMonthMapUpdatedUseCase
import se.evtanor.vcc.servicebooking.usecase.time.SaveUserSelectedTimeSlotUseCase
import se.evtanor.vcc.servicebooking.usecase.time.invoke
import se.evtanor.vcc.servicebooking.view.fragments.deliveryconfirmation.DeliveryConfirmationView

/**
 * Book the delivery of a valet car: the slot picked on the delivery time slots page is kept for the
 * booking, the confirmation page opens, and confirming sends a driver drop-off for that slot.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeliveryTimeSlotChoiceTest {

    /**
     * Collects every fragment the navigator is asked to show; the test expects exactly one.
     */
    private val shown = mutableListOf<Fragment>()
    private val fragmentNavigator = object : Navigator2 {
        override fun showFragment(fragment: Fragment, tag: String) {
            shown += fragment
        }
        override fun finishWithResult(withResult: Int) = Unit
        override fun popBackStack(backStackName: String) = Unit
    }

    /**
     * Records each drop-off request. Creating one always succeeds with true, and the customer and
     * booking ids are ignored.
     */
    private val sentRequests = mutableListOf<DropoffRequest>()
    private val deliveryRepository = object : DeliveryRepository {
        override suspend fun createDropOffRequest(customerId: Long, bookingId: Long, dropoffRequest: DropoffRequest): Result<Boolean> {
            sentRequests += dropoffRequest
            return Result.success(true)
        }
        override suspend fun cancelDropOff(customerId: Long, bookingId: Long, dropoffRequestId: Long): Result<Int> =
            Result.success(0)
    }
    /**
     * Echoes the requested booking id back, so the expected result id 11 matches the booking
     * seeded in the Luxe cache.
     */
    private val bookingRepository = object : LuxeBookingRepository {
        override suspend fun getBooking(customerId: Int, bookingId: Int): Result<Booking> =
            Result.success(Booking(id = bookingId.toLong(), loanerVehicleRequested = false, state = null))
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun thePickedSlotIsKeptAndConfirmedAsTheDropOff() {
        // The app's screens open their Koin scope when they are made.
        startKoin { }
        // This one cache instance is shared by the save step and the confirm step.
        val appointmentCache = AppointmentCreationCache()
        // The user id 7 and booking id 11 set here are what the confirm step has available.
        val luxeCache = LuxeAppointmentCache().apply {
            setUser(User(id = 7, firstName = "A", lastName = "B", languageCode = "en", email = "a@b.c",
                isPasswordResetRequired = false, enabled = true))
            setBooking(Booking(id = 11, loanerVehicleRequested = false, state = null))
        }
        // Dispatchers.Unconfined runs launched coroutines on the calling thread up to their first
        // suspension, so the orchestrator's work is done before the next statement.
        val orchestrator = DeliveryTimeSlotsViewOrchestratorImpl(
            DeliveryTimeSlotsViewDataMapper(),
            DeliveryTimeSlotsNavigation(Navigator { }, fragmentNavigator),
            DeliveryTimeSlotsAnalytics("delivery_time_slots_screen", mockk(relaxed = true)),
            CoroutineScope(Dispatchers.Unconfined),
            object : OnMonthMapUpdatedUseCase {
                // A null month map means the flow offers no slots; the test hands a slot to the
                // orchestrator directly.
                override fun invoke(): StateFlow<List<TimeSlotModel>?> = MutableStateFlow(null)
            },
            object : CancelPreviousJobUseCase { override fun invoke() = Unit },
            object : FetchNewTimeSlotListUseCase {
                // The fetch does nothing, so no time slots are requested from anywhere.
                override suspend fun invoke(firstDayDate: String?, loanerOptionId: String?, considerPstFilter: Boolean) = Unit
            },
            object : OnJobLaunchedUseCase { override fun onJobLaunched(job: Job) = Unit },
            SaveUserSelectedTimeSlotUseCase(appointmentCache),
        )
        // The slot id is the string "42"; the drop-off request is expected to carry it as the
        // number 42L.
        val slot = TimeSlotModel(id = "42", startDateTimeRaw = "2099-03-10T12:00:00.000Z")

        // The item's selected flag starts as false in its own Compose state.
        orchestrator.onTimeSlotSelected(TimeSlotItem(slot, mutableStateOf(false)))
        orchestrator.onNextButtonClick()

        // The saved slot must be this same model, which shows the selection reached the cache
        // before navigation.
        assertEquals(slot, appointmentCache.timeSlot.value)
        assertTrue(shown.single() is DeliveryConfirmationView)

        val confirm = ConfirmValetDeliveryUseCase.ConfirmValetDeliveryUseCaseBuilder.buildConfirmValetDeliveryUseCase(
            appointmentCache, luxeCache, deliveryRepository, bookingRepository
        )
        // runBlocking is needed because the confirm use case suspends.
        val result = runBlocking { confirm() }

        assertEquals(11L, result.getOrThrow().id)
        // single() also fails if zero requests or more than one request was sent.
        assertEquals(42L, sentRequests.single().dealershipTimeSlotId)
    }
}
