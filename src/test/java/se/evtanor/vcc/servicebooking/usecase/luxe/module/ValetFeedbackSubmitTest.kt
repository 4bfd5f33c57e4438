/*
 * Resolves the valet feedback use cases from luxeModule with only a LuxeAppointmentCache and a
 * BookingFeedbackRepository bound, and checks which ids they send. The repository logs each call's
 * arguments in sent. The user and booking come from the shared cache, so what a test puts there
 * decides the customer, booking and feedback ids, or, when there is no booking, that nothing is
 * sent.
 */
package se.evtanor.vcc.servicebooking.usecase.luxe.module

import cache.LuxeAppointmentCache
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.domain.model.Booking
import se.evtanor.vcc.servicebooking.domain.model.BookingFeedback
import se.evtanor.vcc.servicebooking.domain.model.BookingFeedbackRequest
import se.evtanor.vcc.servicebooking.domain.model.User
import se.evtanor.vcc.servicebooking.repository.BookingFeedbackRepository
import se.evtanor.vcc.servicebooking.usecase.SkipValetFeedbackUseCase
import se.evtanor.vcc.servicebooking.usecase.SubmitValetFeedbackUseCase

/**
 * Valet feedback (job 16): the feedback screen's use cases come from luxeModule, as the start loads it, and send the
 * rating for the valet booking held in the Luxe cache.
 */
class ValetFeedbackSubmitTest {

    /**
     * One list per repository call: submit adds four values and skip adds three.
     */
    private val sent = mutableListOf<List<Any?>>()

    private val repository = object : BookingFeedbackRepository {
        override suspend fun submitBookingFeedback(
            customerId: Long, bookingId: Long, bookingFeedbackId: Long, bookingFeedbackRequest: BookingFeedbackRequest
        ): Result<Boolean> {
            sent += listOf(customerId, bookingId, bookingFeedbackId, bookingFeedbackRequest)
            return Result.success(true)
        }

        override suspend fun skipBookingFeedback(customerId: Long, bookingId: Long, bookingFeedbackId: Long): Result<Boolean> {
            sent += listOf(customerId, bookingId, bookingFeedbackId)
            return Result.success(true)
        }
    }

    /**
     * Bound as a single in Koin, so the use cases read the same cache the tests fill.
     */
    private val cache = LuxeAppointmentCache()

    private val koin = koinApplication {
        modules(luxeModule, module {
            single { cache }
            single<BookingFeedbackRepository> { repository }
        })
    }.koin

    @Test
    fun ratingIsSentForTheCachedValetBooking() {
        cache.setUser(User(id = 3, firstName = "Ann", lastName = "Lee", languageCode = "en", email = "a@b.c",
            isPasswordResetRequired = false, enabled = true))
        // The user's id 3 becomes customerId, the booking's id 7 becomes bookingId, and the
        // booking's feedback id 9 becomes bookingFeedbackId.
        cache.setBooking(Booking(id = 7, loanerVehicleRequested = false, state = null,
            bookingFeedback = BookingFeedback(id = 9, state = null)))

        val result = runBlocking { koin.get<SubmitValetFeedbackUseCase>()("5", "Great driver") }

        assertTrue(result.isSuccess)
        // The rating and comment arrive wrapped in BookingFeedbackRequest and are compared by
        // equality.
        assertEquals(listOf(listOf<Any?>(3L, 7L, 9L, BookingFeedbackRequest("5", "Great driver"))), sent)
    }

    @Test
    fun skippingWithoutABookingFailsAndSendsNothing() {
        // Only the user is set, so the cache holds no booking.
        cache.setUser(User(id = 3, firstName = "Ann", lastName = "Lee", languageCode = "en", email = "a@b.c",
            isPasswordResetRequired = false, enabled = true))

        val result = runBlocking { koin.get<SkipValetFeedbackUseCase>()() }

        // The use case is expected to fail before it reaches the repository.
        assertTrue(result.isFailure)
        assertTrue(sent.isEmpty())
    }
}
