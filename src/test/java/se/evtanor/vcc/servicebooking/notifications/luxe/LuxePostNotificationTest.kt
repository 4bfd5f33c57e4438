/*
 * Runs ServiceBookingLuxePostNotificationWorkerImpl.processBookingNotification twice, first with
 * an appointment fetch that succeeds and then with one that fails. The collaborators answer fixed
 * data keyed on the VIN from the user repository, and getBooking is stubbed only for user id 7
 * from me() and booking id 42 from the push string. Each run gets its own pair of caches, so the
 * second run's caches show only what that run wrote. A shared counter records every completion
 * callback across both runs.
 */
package se.evtanor.vcc.servicebooking.notifications.luxe

import cache.AppointmentListCache
import cache.LuxeAppointmentCache
import io.mockk.coEvery
import io.mockk.every
import io.mockk.mockk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import se.evtanor.vcc.servicebooking.datamanager.DataManager
import se.evtanor.vcc.servicebooking.datamanager.DataResult
import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.datamanager.luxe.LuxeDataManager
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.domain.model.Booking
import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel
import se.evtanor.vcc.servicebooking.domain.model.User

/**
 * A valet push names a booking: the worker loads the car's one valet appointment, the valet user and that booking
 * into the caches, then completes; when the appointments can't be fetched the caches stay as they were.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class LuxePostNotificationTest {

    /**
     * Swaps Dispatchers.Main for an unconfined test dispatcher so any code that dispatches to Main
     * runs at once on the test thread; tearDown restores it after each test.
     */
    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * Only this appointment has the driver_pickup drop-off with a loaner sub-option. The fetched
     * list also holds a-0, which has none, so the asserts show the worker picks this one rather
     * than the first entry.
     */
    private val valet = AppointmentModel(
        id = "a-1",
        dropOffOptionModel = DropOffOptionModel(
            id = "driver_pickup",
            subDropoffOptions = listOf(DropOffOptionModel(id = "driver_pickup:loaner_requested"))
        )
    )

    @Test
    fun `a valet push loads the valet appointment, user and named booking, and a failed fetch loads nothing`() {
        // User id 7 must match the first argument of the getBooking stub; these mocks are not
        // relaxed, so a call with other ids would throw instead of returning the booking.
        val user = mockk<User> { every { id } returns 7L }
        val booking = mockk<Booking>()
        val userRepository = mockk<DsbUserRepository> { every { vin } returns "VIN1" }
        val luxe = mockk<LuxeDataManager> {
            coEvery { me() } returns DataResult.Success(user)
            coEvery { getBooking(7L, 42L) } returns DataResult.Success(booking)
        }
        val dataManager = mockk<DataManager> {
            coEvery { getAllAppointments("VIN1") } returns DataResult.Success(listOf(AppointmentModel(id = "a-0"), valet))
        }
        val luxeCache = LuxeAppointmentCache()
        val listCache = AppointmentListCache()
        // Expected to read 1 after the first run and 2 after the second, so completion is
        // signalled even when the fetch fails.
        var completed = 0

        runBlocking {
            ServiceBookingLuxePostNotificationWorkerImpl(userRepository, dataManager, luxe, luxeCache, listCache)
                .processBookingNotification("42") { completed++ }
        }
        assertEquals(valet, listCache.appointment.value)
        assertEquals(user, luxeCache.user.value)
        assertEquals(booking, luxeCache.booking.value)
        assertEquals(1, completed)

        // The second run's appointment fetch fails with an unspecified cause.
        val failing = mockk<DataManager> {
            coEvery { getAllAppointments("VIN1") } returns DataResult.DataResultFailure(mockk())
        }
        // Fresh caches, so the first run's writes can neither satisfy nor spoil the null and empty
        // checks.
        val emptyLuxe = LuxeAppointmentCache()
        val emptyList = AppointmentListCache()
        runBlocking {
            ServiceBookingLuxePostNotificationWorkerImpl(userRepository, failing, luxe, emptyLuxe, emptyList)
                .processBookingNotification("42") { completed++ }
        }
        // After the failed fetch, no appointment is selected, no booking is stored and the
        // appointment list stays empty.
        assertNull(emptyList.appointment.value)
        assertNull(emptyLuxe.booking.value)
        assertTrue(emptyList.appointments.value.isEmpty())
        assertEquals(2, completed)
    }
}
