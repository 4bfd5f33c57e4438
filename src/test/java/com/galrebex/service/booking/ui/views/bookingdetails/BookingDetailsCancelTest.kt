/*
 * Drives the booking details screen through its orchestrators under Robolectric, with real text
 * helpers and mocked navigation. open seeds an in-memory appointment cache with two bookings. It
 * builds the destination orchestrator over a repository reading that cache, with a consent use
 * case that answers a fixed flag. Tests start the orchestrator, read the store state, then call
 * showContent and verify which destination the navigation controller was asked for. The consent
 * test captures the navigation options to play back a consent result, and a third test runs the
 * deep-link orchestrator on a pick-up booking.
 */
package com.galrebex.service.booking.ui.views.bookingdetails

import Uo.NavigationController
import app.booking.dropoff.AppointmentStateImpl
import app.common.functional.PriceFlowSupplier
import app.common.functional.TitleSupplier
import booking.model.AppointmentModel
import booking.model.DealerModel
import com.galrebex.navigation.destinations.servicebooking.BookingDetailsConsentDestination
import com.galrebex.navigation.destinations.servicebooking.CancelBookingDestination
import com.galrebex.service.booking.ui.helpers.text.AppointmentTextHelper
import com.galrebex.service.booking.ui.helpers.text.AppointmentTextHelperImpl
import com.galrebex.service.booking.ui.helpers.text.DealerInformationTextHelperImpl
import com.galrebex.service.booking.ui.helpers.text.NoteParserImpl
import com.galrebex.service.booking.ui.views.bookingdetails.deeplink.BookingDetailsDeeplinkContract
import com.galrebex.service.booking.ui.views.bookingdetails.deeplink.BookingDetailsDeeplinkView
import com.galrebex.service.booking.ui.views.bookingdetails.deeplink.createBookingDetailsDeeplinkOrchestrator
import com.galrebex.servicebooking.data.repository.createBookingsRepository
import com.galrebex.servicebooking.domain.model.DropOffOptionModel
import com.galrebex.servicebooking.domain.usecases.consent.ConsentScreenUseCase
import com.galrebex.settings.units.domain.entity.UnitSystem
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Booking details (deep link /appointment/details): the screen's destination orchestrator, made as
 * bookingDetailsModule makes it, finds the booking by id in the bookings repository's cache and shows its
 * retailer, phone and transport; "cancel appointment" opens the cancel screen for that booking, after the
 * consent screen when consent is required and only once it is accepted. The link orchestrator, which fetches
 * the booking by VIN, tells for a pick-up booking that the retailer will get in touch.
 */
@RunWith(RobolectricTestRunner::class)
class BookingDetailsCancelTest {

    /**
     * Robolectric application context, used by the real text helpers to resolve strings.
     */
    private val context = RuntimeEnvironment.getApplication()
    /**
     * An unconfined scope, so launched work runs in the calling thread and state is ready as soon
     * as onStart returns; tearDown cancels it.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    /**
     * Relaxed, so unstubbed navigateTo calls succeed and can be verified afterwards.
     */
    private val navigationController = mockk<NavigationController>(relaxed = true)
    /**
     * The store is shared by the orchestrator and the assertions, which read the shown values from
     * its stateFlow.
     */
    private val store = BookingDetailsContract.createBookingDetailsStore(scope)

    /**
     * Only this booking's id matches the id given to the orchestrator; its dealer fields and
     * drop-off heading are the values expected on screen.
     */
    private val booking = AppointmentModel(
        id = "b-1",
        dealer = DealerModel(name = "Bilia Gothenburg", addressLine1 = "Main St 1", postalCode = "41101",
            countryId = "SE", phoneNumber = "031123456", email = "service@bilia.se"),
        startingDate = "2026-03-02T08:00:00Z",
        endingDate = "2026-03-02T09:00:00Z",
        dropOffOptionModel = DropOffOptionModel(heading = "Wait at the retailer", id = "wait"),
    )

    private fun open(consentRequired: Boolean): BookingDetailsView {
        // The extra booking b-0 sits first in the cache, so the lookup has to match by id rather
        // than take the first entry.
        val cache = AppointmentStateImpl().apply { setAppointments(listOf(AppointmentModel(id = "b-0"), booking)) }
        // The repository's other two dependencies are non-relaxed mocks, which throw on any call,
        // so a passing test shows the lookup is answered from the seeded cache.
        val repository = createBookingsRepository(mockk(), cache, mockk())
        val market = TitleSupplier { "SE" }
        // Arguments are positional. ConsentScreenUseCase answers its callback with consentRequired
        // at once, and the phone formatter mock prefixes "+46 " to the number it receives.
        return BookingDetailsView.createDestinationOrchestrator(
            AppointmentTextHelper(context, market) { false },
            ConsentScreenUseCase { it(consentRequired) },
            NoteParserImpl(context),
            DealerInformationTextHelperImpl(context, { flowOf(UnitSystem.METRIC) }, market),
            PriceFlowSupplier { MutableStateFlow(null) },
            store,
            BookingDetailsNavigator(navigationController, mockk(relaxed = true)),
            AppointmentTextHelperImpl(context),
            mockk(relaxed = true),
            scope,
            mockk { every { format(any(), any()) } answers { "+46 " + firstArg<String>() } },
            market,
            repository::getBookingById,
            "b-1",
        )
    }

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun theBookingIsShownAndCancelOpensTheCancelScreen() {
        // Keeps a collector on the store's state flow during this test; it ends when tearDown
        // cancels the scope.
        scope.launch { store.stateFlow.collect {} }
        val orchestrator = open(consentRequired = false)

        // On the unconfined scope, onStart finds b-1 in the cache and fills the store before
        // returning, so the state read next already holds the booking.
        orchestrator.onStart()
        val state = store.stateFlow.value
        assertFalse(state.isLoading)
        assertEquals("Bilia Gothenburg", state.dealerName)
        // The dealer's phone passes through the mocked formatter, hence the prefix.
        assertEquals("+46 031123456", state.dealerPhone)
        assertEquals("service@bilia.se", state.retailerEmail)
        assertEquals("Wait at the retailer", state.transportOption)

        // Without required consent, showContent navigates straight to the cancel destination for
        // b-1.
        orchestrator.showContent()
        verify { navigationController.navigateTo(CancelBookingDestination("b-1")) }
    }

    @Test
    fun whenConsentIsRequiredCancelWaitsForTheConsentScreen() {
        val orchestrator = open(consentRequired = true)
        // Captures the options-builder lambda passed along with the consent destination, so the
        // test can play back the consent screen's result.
        val accept = io.mockk.slot<Uo.NavOptionsBuilder.() -> Unit>()
        every { navigationController.navigateTo(any<BookingDetailsConsentDestination>(), capture(accept)) } returns Unit

        orchestrator.showContent()

        // Before any result arrives, the cancel screen is not opened.
        verify(exactly = 0) { navigationController.navigateTo(any<CancelBookingDestination>()) }
        // Applying the captured lambda to a fresh builder exposes the args callback the
        // orchestrator registered. Feeding it a bundle with consent_result true plays back an
        // acceptance, after which the cancel screen for b-1 must open.
        val options = Uo.NavOptionsBuilder().apply(accept.captured)
        options.argsCallback!!(android.os.Bundle().apply { putBoolean("consent_result", true) })
        verify { navigationController.navigateTo(CancelBookingDestination("b-1")) }
    }

    @Test
    fun aPickUpBookingOpenedByLinkSaysTheRetailerWillContact() {
        // Same dealer and times as booking; the drop-off id pickup and its heading are what
        // differ.
        val pickUp = AppointmentModel(id = "b-2", dealer = booking.dealer, startingDate = booking.startingDate,
            endingDate = booking.endingDate, dropOffOptionModel = DropOffOptionModel(heading = "We collect your car", id = "pickup"))
        // A relaxed mock of the screen actions; its calls are verified after onStart.
        val presentable = mockk<BookingDetailsDeeplinkContract.BookingDetailsDeeplinkActions>(relaxed = true)
        val market = TitleSupplier { "SE" }
        // The fetcher lambda returns a list holding only the pick-up booking. The last two strings
        // pass the booking id b-2 and a VIN.
        BookingDetailsDeeplinkView.createBookingDetailsDeeplinkOrchestrator(
            mockk(), AppointmentTextHelper(context, market) { false }, ConsentScreenUseCase { it(false) },
            NoteParserImpl(context), DealerInformationTextHelperImpl(context, { flowOf(UnitSystem.METRIC) }, market),
            PriceFlowSupplier { MutableStateFlow(null) }, presentable, mockk(relaxed = true), AppointmentTextHelperImpl(context),
            mockk(relaxed = true), scope, mockk(relaxed = true), market, { Result.success(listOf(pickUp)) }, "b-2", "VIN1",
        ).onStart()

        verify { presentable.showSuccess() }
        verify { presentable.setShowRetailerWillContactInformation(true) }
    }
}
